/*
 * Lets one Runnable class stand for many posted actions. trigger selects the branch, and instance
 * is cast to the type that branch expects, so a mismatched pair throws ClassCastException when
 * run. Most branches only pass instance to a single static method. The preference-saving branch,
 * the intent-timeout branch and the default branch do their own work.
 */
package taskdispatch

import android.content.SharedPreferences
import android.util.Log
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.internal.g1_2
import com.vungle.ads.n0_2
import com.vungle.ads.y0_2
import com.belvarex.bmicalculator.weighttracker.feature.splash.SplashActivity
import common.PreferencesQueue
import deferred.DeferredTask
import queued.QueuedTask
import java.util.concurrent.CountDownLatch

/**
 * Runnable that dispatches to one of several callbacks on [instance],
 * selected by [trigger].
 */
class TaskRunner(
    @JvmField val instance: Any,
    @JvmField val trigger: Int
) : Runnable {

    override fun run() {
        when (trigger) {
            0 -> {
                val instance = instance as PreferencesQueue
                // Locking the queue keeps it from changing while it is joined. Each item is
                // followed by the separator, so a queue of a and b with separator , is saved as
                // a,b, and committed synchronously.
                synchronized(instance.queue) {
                    val edit = (instance.preferences as SharedPreferences).edit()
                    val key = instance.key
                    StringBuilder().also {
                        for (any in instance.queue) {
                            it.append(any)
                            it.append(instance.separator)
                        }
                    }.let { edit.putString(key, it.toString()).commit() }
                }
            }

            1 -> {
                val request = instance as ServiceIntentRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: ${request.intent.action} finishing."
                )
                // trySetResult completes the task with null, and does not throw if the task was
                // already completed.
                request.taskCompletionSource.trySetResult(null)
            }

            2 -> {
                // Triggers 2 through 8 and 10 through 15 only cast instance and hand it to one
                // static method; this class adds no logic there.
                IronSourceThreadManager.c(instance as CountDownLatch)
            }

            3 -> {
                LevelPlayNativeAd.d(instance as LevelPlayNativeAd)
            }

            4 -> {
                UnityAdsImplementation.a(instance as IUnityAdsTokenListener)
            }

            5 -> {
                BiddingBaseManager.a(instance as BiddingBaseManager)
            }

            6 -> {
                ShowOperationState.c(instance as ShowOperationState)
            }

            7 -> {
                BannerView.a(instance as BannerView)
            }

            8 -> {
                ScarBannerContainer.a(instance as ScarBannerContainer)
            }

            // Trigger 9 calls the listener's interface method directly instead of a static helper.
            9 -> {
                (instance as IUnityAdsInitializationListener).onInitializationComplete()
            }

            10 -> {
                com.vungle.ads.s_2.c(instance as com.vungle.ads.internal.executor.l_2)
            }

            11 -> {
                n0_2.b(instance as n0_2)
            }

            12 -> {
                g1_2.a(instance as y0_2)
            }

            13 -> {
                DeferredTask.execute(instance as DeferredTask)
            }

            14 -> {
                QueuedTask.execute(instance as QueuedTask)
            }

            15 -> {
                com.vungle.ads.internal.util.i_2.b(instance as com.vungle.ads.internal.util.i_2)
            }

            else -> {
                // Any trigger outside 0 to 15 lands here. goToLanguage runs before finishAffinity,
                // which finishes this activity and the activities below it in the task that share
                // its affinity.
                instance as SplashActivity
                instance.goToLanguage()
                instance.finishAffinity()
            }
        }
    }
}

/*
 * Runs one of four jobs on whatever thread calls it, picked by mode and with payload cast to the
 * type that job expects. Mode 0 runs a loader's background load and always hands its result back.
 * Mode 1 wraps a reply-proxy boundary in a ReplyProxyAdapter. Mode 2 asks the billing service for
 * the highest subscription and in-app API levels, then updates the client's flags and connection
 * state and completes the connection listener. Any other mode, including the View constructor's 3,
 * returns a Base64 JPEG snapshot of a view.
 */
package app.billing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Process
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzke
import com.google.android.gms.internal.play_billing.zzki
import com.google.android.gms.internal.play_billing.zzlo
import com.google.android.gms.internal.play_billing.zzlq
import app.webkit.ReplyProxyAdapter
import app.ui.BillingLogger
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import app.billingclient.ServiceConnectionListener
import app.billingclient.BillingClientImpl
import app.billingclient.BillingResult
import app.billingclient.BillingUtils
import app.billingclient.LoggerProvider
import app.billingclient.BillingResults
import app.billingclient.ResultCallback
import app.analytics.Analytics
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

/** Runs one of several background jobs, selected by [mode]. */
class BackgroundTask : Callable<Any?> {
    /**
     * 0, 1 and 2 select the loader, reply-proxy and billing jobs; every other value falls through
     * to the view snapshot.
     */
    val mode: Int
    /**
     * Cast to the mode's expected type only inside call, so a mismatched pair fails there with a
     * ClassCastException.
     */
    val payload: Any?

    constructor(payload: Any?, mode: Int) {
        this.mode = mode
        this.payload = payload
    }

    /**
     * Holds the view only weakly, so the task does not keep it alive; by the time call runs the
     * view may be gone.
     */
    constructor(view: View) {
        mode = 3
        payload = WeakReference(view)
    }

    @Throws(Exception::class)
    override fun call(): Any? {
        when (mode) {
            0 -> {
                var result: Any? = null
                val loaderTask = payload as LoaderTask
                // Marked running before any work, so the flag is already set even if the load
                // throws.
                loaderTask.running.set(true)
                try {
                    // Changes the priority of whichever thread is executing call, not of the
                    // thread that built the task.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                    result = loaderTask.loader.onLoadInBackground()
                    Binder.flushPendingCommands()
                } catch (e: Throwable) {
                    // failed is set before rethrowing; the finally block still runs and delivers
                    // null, since result was never assigned.
                    loaderTask.failed.set(true)
                    throw e
                } finally {
                    // Runs on success and on failure alike, so the loader task is always handed a
                    // result, even a null one.
                    loaderTask.deliver(result)
                }
                return result
            }
            1 -> {
                val boundary = payload as JsReplyProxyBoundaryInterface
                val a = ReplyProxyAdapter()
                a.boundary = boundary
                return a
            }
            2 -> {
                val serviceConnection = payload as ServiceConnectionListener
                // Reads the state under the client's lock; if it is 3 the job returns null without
                // completing the listener.
                val previousState = synchronized(serviceConnection.client.lock) {
                    if (serviceConnection.client.connectionState == 3) {
                        return null
                    }
                    serviceConnection.client.connectionState
                }
                val bundle: Bundle?
                if (!TextUtils.isEmpty(null)) {
                    bundle = Analytics.createBundle("accountName", null)
                    val client: BillingClientImpl = serviceConnection.client
                    zze.zzc(bundle, client.clientVersion, client.clientSettings)
                } else {
                    bundle = null
                }
                var responseCode = 0
                var zzb = 0
                // 0 logs through the client, 1 through its logger
                var logMode = 0
                var debugMessage: String? = null
                try {
                    val service: zzan? = synchronized(serviceConnection.client.lock) {
                        serviceConnection.client.service
                    }
                    if (service != null) {
                        val packageName = serviceConnection.client.context.getPackageName()
                        responseCode = 3
                        // Find the highest API level that supports subscriptions
                        var subsLevel = 23
                        while (true) {
                            if (subsLevel < 3) {
                                subsLevel = 0
                                break
                            }
                            responseCode = if (bundle == null) {
                                service.zzy(subsLevel, packageName, "subs")
                            } else {
                                service.zzc(subsLevel, packageName, "subs", bundle)
                            }
                            if (responseCode == 0) {
                                zze.zzk("BillingClient", "highestLevelSupportedForSubs: " + subsLevel)
                                break
                            }
                            subsLevel--
                        }
                        serviceConnection.client.subscriptionsSupported = subsLevel >= 3
                        if (subsLevel < 3) {
                            zze.zzk("BillingClient", "In-app billing API does not support subscription on this device.")
                            zzb = 9
                        } else {
                            zzb = 1
                        }
                        // Find the highest API level that supports in-app purchases
                        for (inAppLevel in 23 downTo 3) {
                            // responseCode keeps the result of the last in-app call, and only that
                            // value decides success at the check below.
                            responseCode = if (bundle == null) {
                                service.zzy(inAppLevel, packageName, "inapp")
                            } else {
                                service.zzc(inAppLevel, packageName, "inapp", bundle)
                            }
                            if (responseCode == 0) {
                                serviceConnection.client.inAppApiLevel = inAppLevel
                                zze.zzk("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel)
                                break
                            }
                        }
                        val client: BillingClientImpl = serviceConnection.client
                        val level = client.inAppApiLevel
                        // Example: an in-app level of 17 turns on supportsApi17, 16, 15, 14, 9 and
                        // 6 and leaves 19, 20 and 21 off.
                        client.supportsApi21 = level >= 21
                        client.supportsApi20 = level >= 20
                        client.supportsApi19 = level >= 19
                        client.supportsApi17 = level >= 17
                        client.supportsApi16 = level >= 16
                        client.supportsApi15 = level >= 15
                        client.supportsApi14 = level >= 14
                        client.supportsApi9 = level >= 9
                        client.supportsApi6 = level >= 6
                        if (level < 3) {
                            zze.zzl("BillingClient", "In-app billing API version 3 is not supported on this device.")
                            zzb = 36
                        }
                        // A device with no subscription support can still succeed here, because
                        // only the in-app result is checked.
                        if (responseCode != 0) {
                            logMode = if (previousState == 1) 0 else 1
                            serviceConnection.client.setConnectionState(0)
                        } else {
                            // The state is checked again under the lock because the service calls
                            // ran outside it, so another thread may have set it to 3 in the
                            // meantime.
                            val callback: ResultCallback? = synchronized(serviceConnection.client.lock) {
                                if (serviceConnection.client.connectionState == 3) {
                                    return null
                                }
                                logMode = if (previousState == 1) 0 else 1
                                serviceConnection.client.setConnectionState(2)
                                serviceConnection.client.resultCallback
                            }
                            // The callback runs after the lock is released and receives the API 21
                            // flag.
                            if (callback != null) {
                                callback.onResult(serviceConnection.client.supportsApi21)
                            }
                        }
                        debugMessage = null
                    } else {
                        // With no bound service, the job logs and completes with the disconnected
                        // result itself and returns early, skipping the shared logging below.
                        serviceConnection.client.setConnectionState(0)
                        val client: BillingClientImpl = serviceConnection.client
                        val result: BillingResult = BillingResults.serviceDisconnected
                        client.logFailure(119, 6, result)
                        serviceConnection.complete(result)
                        return null
                    }
                } catch (e: Exception) {
                    logMode = if (previousState == 1) 0 else 1
                    zze.zzm("BillingClient", "Exception while checking if billing is supported; try to reconnect", e)
                    // DeadObjectException is a subclass of RemoteException, so it has to be
                    // matched first or it would get 100 instead of 101.
                    zzb = when (e) {
                        is DeadObjectException -> 101
                        is RemoteException -> 100
                        is SecurityException -> 102
                        else -> 42
                    }
                    // Only the catch-all case 42 keeps the exception text for the log.
                    debugMessage = if (zzb == 42) BillingUtils.exceptionMessage(e) else null
                    serviceConnection.client.setConnectionState(0)
                    // Forces the error branch below even if an earlier call had set responseCode
                    // to 0.
                    responseCode = 6
                }
                // Each logging attempt catches its own Throwable, so the listener is completed
                // whether or not logging works.
                if (responseCode == 0) {
                    if (1 != logMode) {
                        try {
                            serviceConnection.client.logEvent(BillingUtils.createLog(6))
                        } catch (e: Throwable) {
                            zze.zzm("BillingClient", "Unable to log.", e)
                        }
                    } else {
                        try {
                            val logger: LoggerProvider = serviceConnection.client.logger
                            val wrapper: zzlo = zzlq.zzc()
                            val builder: zzke = zzki.zzc()
                            builder.zzn(0)
                            wrapper.zza(builder)
                            // The logger is cast to BillingLogger, so any other LoggerProvider
                            // throws here, and the catch below swallows it.
                            val message = wrapper.zzf() as zzlq
                            (logger as BillingLogger).log(message)
                        } catch (e: Throwable) {
                            zze.zzm("BillingClient", "Unable to log.", e)
                        }
                    }
                    serviceConnection.complete(BillingResults.ok)
                } else {
                    val result: BillingResult = BillingResults.error
                    if (1 != logMode) {
                        try {
                            serviceConnection.client.logFailureWithDetails(zzb, 6, result, debugMessage)
                        } catch (e: Throwable) {
                            zze.zzm("BillingClient", "Unable to log.", e)
                        }
                    } else {
                        try {
                            val builder: zzke = zzki.zzc()
                            // The built entry carries the error result's code and message, then
                            // zzb, then the exception text if there is any.
                            builder.zzn(result.responseCode)
                            builder.zzm(result.debugMessage)
                            builder.zzo(zzb)
                            if (debugMessage != null) {
                                builder.zza(debugMessage)
                            }
                            val logger: LoggerProvider = serviceConnection.client.logger
                            val wrapper: zzlo = zzlq.zzc()
                            wrapper.zzm(builder.zzf() as zzki)
                            val message = wrapper.zzf() as zzlq
                            (logger as BillingLogger).log(message)
                        } catch (e: Throwable) {
                            zze.zzm("BillingClient", "Unable to log.", e)
                        }
                    }
                    // Every failure, whatever zzb holds, completes the listener with the same
                    // error result.
                    serviceConnection.complete(BillingResults.error)
                }
                // The billing job reports only through the listener and client state, never
                // through its return value.
                return null
            }
            else -> {
                val view = (payload as WeakReference<*>).get() as View?
                if (view == null || view.width == 0 || view.height == 0) {
                    return ""
                }
                // RGB_565 has no alpha channel and uses two bytes per pixel, which keeps the
                // snapshot small.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                view.draw(Canvas(bitmap))
                val byteArrayOutputStream = ByteArrayOutputStream()
                // A JPEG quality of 10 trades image detail for a very small payload.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream)
                return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2)
            }
        }
    }
}

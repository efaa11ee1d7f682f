/*
 * Base screen for data-bound activities that show banner and native ads, gated on ad consent and
 * stored flags. onCreate runs a fixed sequence that subclasses cannot override: language,
 * super.onCreate, hiding the navigation bar, binding the layout, obtaining the ViewModel,
 * initView, initData, then the back callback. onResume reloads whichever ads exist and decides
 * app-open-on-resume afresh for this activity class.
 */
package app.ui2

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.amazic.ads.util.AdsConsentManager
import com.amazic.ads.util.AppOpenManager
import com.amazic.ads.util.manager.banner.BannerBuilder
import com.amazic.ads.util.manager.banner.BannerManager
import com.amazic.ads.util.manager.native_ad.NativeBuilder
import com.amazic.ads.util.manager.native_ad.NativeManager
import com.belvarex.bmicalculator.weighttracker.feature.splash.SplashActivity
import utils.AppUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.util.LanguageUtils

abstract class BaseAdActivity<DB : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
    /**
     * Assigned only in onCreate, so reading it or binding before that throws. binding's unchecked
     * cast to DB fails at use if the layout's binding class differs.
     */
    lateinit var mDataBinding: ViewDataBinding
    @Suppress("UNCHECKED_CAST")
    val binding: DB get() = mDataBinding as DB
    var banner: BannerManager? = null
    var nativeAd: NativeManager? = null

    open fun handleBackPress() {
        // Mặc định backpress
        onBackPressedDispatcher.onBackPressed()
    }

    abstract fun getLayoutId(): Int

    abstract fun getTargetClass(): Class<*>

    abstract fun initView()
    abstract fun initData()

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so whatever it changes is in effect before any view is
        // inflated.
        LanguageUtils.applyLanguage(this)
        super.onCreate(savedInstanceState)
        val window: Window = window

        // Hide navigation LUÔN TRƯỚC KHI setContentView
        val decorView = window.decorView
        val isNavHidden = hideNavigation(window)

        // hideNavigation returns true only when no insets controller was found. The layout
        // listener is attached only in that case, and it retries on every layout pass.
        if (isNavHidden) {
            decorView.viewTreeObserver.addOnGlobalLayoutListener(
                HideNavigationListener(window, this)
            )
        }

        val layoutId = getLayoutId()
        mDataBinding = DataBindingUtil.setContentView(this, layoutId)
        // The returned ViewModel is not kept here; the call only makes sure an instance of
        // getTargetClass() exists in this activity's ViewModelStore.
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this).get(getTargetClass() as Class<VM>)

        initView()
        initData()
        // Registered with this activity as its lifecycle owner, so the dispatcher drops the
        // callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    final override fun onDestroy() {
        super.onDestroy()
    }

    fun loadBanner(activity: Activity, lifecycleOwner: LifecycleOwner, layoutView: FrameLayout) {
        // Ads appear only when consent is granted and both the banner_all and Allads flags are
        // true. Otherwise the container is emptied and hidden, and banner is cleared so onResume
        // skips it.
        if (AdsConsentManager.getConsentResult(this) && AppUtils.getBoolean(activity, "banner_all") && AppUtils.getBoolean(activity, "Allads") == true) {
            banner = BannerManager(
                activity,
                lifecycleOwner,
                BannerBuilder().isIdApi()
            )
        } else {
            layoutView.removeAllViews()
            layoutView.visibility = View.GONE
            banner = null
        }
    }

    fun loadNativeAd(
        activity: Activity,
        context: LifecycleOwner,
        frameLayout: FrameLayout,
        key: String,
        adIds: List<String>,
        layoutCustomNative: Int,
        layoutShimmer: Int,
        layoutNativeBig: Int,
    ) {
        // Same gating as the banner, except the per-screen flag comes from key.
        if (AdsConsentManager.getConsentResult(this) && AppUtils.getBoolean(this, key) && AppUtils.getBoolean(activity, "Allads") == true) {
            val data = NativeBuilder(
                activity,
                frameLayout,
                layoutShimmer,
                layoutCustomNative,
                layoutNativeBig
            ).apply {
                setListIdAd(adIds)
            }
            nativeAd = NativeManager(activity, context, data)
        } else {
            frameLayout.removeAllViews()
            frameLayout.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // Safe calls: nothing happens for an ad that was never created.
        nativeAd?.reloadAdNow()
        banner?.reloadAdNow()
        // Resume ads are enabled for this class only when open_resume and Allads are set and this
        // is not the splash screen. Any other case disables them, so a flag change takes effect on
        // the next resume.
        if (AppUtils.getBoolean(this, "open_resume") && this !is SplashActivity && AppUtils.getBoolean(this, "Allads")) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(this.javaClass)
        } else {
            AppOpenManager.getInstance().disableAppResumeWithActivity(this.javaClass)
        }
    }

    fun openActivity(cls: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, cls)
        // A null bundle becomes an empty one, so putExtras always receives a Bundle.
        intent.putExtras(bundle ?: Bundle())
        startActivity(intent)
    }

    companion object {
        /**
         * Return true if no insets controller is available for the window
         */
        @JvmStatic
        fun hideNavigation(
            window: Window
        ): Boolean {
            // On API 30 and above the controller comes from ViewCompat.getWindowInsetsController. If
            // that yields null, the method returns true without touching the window.
            val controller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.getWindowInsetsController(window.decorView)
            } else {
                // Below API 30 the compat controller is built directly and is never null, so a
                // true result can only come on API 30 and above.
                WindowInsetsControllerCompat(window, window.decorView)
            }

            if (controller == null) {
                return true
            }

            // With transient-by-swipe, the user can pull the hidden bars back briefly without
            // undoing the hide.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.navigationBars())
            controller.hide(WindowInsetsCompat.Type.systemGestures())
            return false
        }
    }
}

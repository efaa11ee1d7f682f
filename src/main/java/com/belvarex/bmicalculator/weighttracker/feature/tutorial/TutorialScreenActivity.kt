/*
 * Runs the onboarding pager: four content pages, plus an ad page inserted at index 2 when
 * native_intro_full is allowed. It also loads a native ad and an interstitial, and it bumps a
 * launch counter in the "data" preferences. updatePage redraws the dots, button label and title
 * texts for a position and logs a view event, switching its position-to-text mapping depending on
 * whether the ad page is present. The next button and the adapter's select callback both end in
 * navigateNext, which picks the next screen from pass_permission and clears the task.
 */
package com.belvarex.bmicalculator.weighttracker.feature.tutorial

import app.promo.InterstitialManager
import app.promo.TutorialPrefs
import app.analytics.Analytics
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.PageChangeCallback
import androidx.viewpager2.widget.ViewPager2
import app.ui2.BaseAdActivity
import com.amazic.ads.service.AdmobApi
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import com.belvarex.bmicalculator.weighttracker.feature.welcome_app.WelcomeAppActivity
import databinding.TutorialBinding
import intro.IntroPage
import intro.IntroPagerAdapter
import intro.PageType
import intro.TutorialNextTarget
import app.utils.AdVisibilityUtils
import utils.AppUtils

class TutorialScreenActivity : BaseAdActivity<TutorialBinding, TutorialNextTarget>() {

    /**
     * The order here fixes pager positions, and its size drives the dot count and the last-page
     * check.
     */
    val introPages = ArrayList<IntroPage>()
    var isNextEnabled = true
    private var showCount: Long = 0
    /**
     * Together with the native_intro_full check, it selects the position mapping that skips the ad
     * slot at index 2.
     */
    var useFullIntroAds = true
    /**
     * Lazy, so the TutorialPrefs instance is built on first access, which in the shown code is
     * navigateNext.
     */
    private val prefsHolder by lazy { TutorialPrefs(this) }
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updatePage(position)
        }
    }

    override fun getTargetClass(): Class<*> {
        return TutorialNextTarget::class.java
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tutorial
    }

    override fun initView() {
        introPages.add(IntroPage().apply {
            imageRes = R.drawable.img_intro1
            type = PageType.DEFAULT
        })
        introPages.add(IntroPage().apply {
            imageRes = R.drawable.img_intro2
            type = PageType.DEFAULT
        })

        // The ad page goes third, so the list holds 5 pages when it is allowed and 4 when not.
        if (InterstitialManager.isAdAllowed(this, "native_intro_full")) {
            introPages.add(IntroPage().apply {
                imageRes = R.drawable.ic_launcher_background
                type = PageType.ADS
            })
        }
        introPages.add(IntroPage().apply {
            imageRes = R.drawable.img_intro3
            type = PageType.DEFAULT
        })
        introPages.add(IntroPage().apply {
            imageRes = R.drawable.img_intro4
            type = PageType.DEFAULT
        })
        // All pages are added before this call, so the first dot row already matches the final
        // page count.
        updatePage(0)

        // Native ad ids are looked up by the name native_intro and loaded into frAds with the
        // small top-button layouts and their shimmer.
        val listIDByName = AdmobApi.getInstance().getListIDByName("native_intro")
        loadNativeAd(
            this,
            this,
            binding.frAds,
            "native_intro",
            listIDByName,
            R.layout.layout_native_btn_top_small,
            R.layout.shimmer_native_btn_top_small,
            R.layout.ads_native_meta_small
        )
        // Preloads the inter_intro interstitial while the user reads the pages.
        InterstitialManager.loadInterstitial(
            this,
            "inter_intro"
        )

        getSharedPreferences("data", MODE_PRIVATE).edit()
        val preferences = getSharedPreferences("data", MODE_PRIVATE)
        val editor = preferences.edit()
        // Increments the stored count of intro shows, so a first run goes from 0 to 1. commit
        // writes synchronously, so the read below sees the new value.
        editor.putLong("counts_show_intro", preferences.getLong("counts_show_intro", 0L) + 1L)
        editor.commit()

        // The extra view is shown only when the native_intro ad is not allowed, and hidden when it
        // is.
        if (InterstitialManager.isAdAllowed(this, "native_intro")) {
            AdVisibilityUtils.hide(binding.view)
        } else {
            AdVisibilityUtils.show(binding.view)
        }

        getSharedPreferences("data", MODE_PRIVATE).edit()
        // The default of 1 applies only if the key is absent, which the commit above rules out.
        showCount = getSharedPreferences("data", MODE_PRIVATE).getLong("counts_show_intro", 1L)

        val onNext: () -> Unit = {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        val onSelect: () -> Unit = {
            navigateNext(this)
        }
        val adapter: RecyclerView.Adapter<*> = IntroPagerAdapter(
            this,
            introPages,
            onNext,
            onSelect
        )
        adapter.notifyDataSetChanged()
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(this, 4))

        // Advances one page, or on the last page leaves; with 5 pages, a tap at position 4 calls
        // navigateNext.
        binding.nextButton.setOnClickListener {
            val current = binding.viewPager.currentItem
            if (current < introPages.size - 1) {
                binding.viewPager.currentItem = current + 1
            } else {
                navigateNext(this)
            }
        }
    }

    /**
     * Rebuilds every dot on each call rather than toggling one, and marks only index i as
     * selected.
     */
    fun updatePage(i: Int) {
        binding.dotsLayout.removeAllViews()
        val imageViews = arrayOfNulls<ImageView>(introPages.size)
        for (index in introPages.indices) {
            imageViews[index] = ImageView(this)
            if (index == i) {
                imageViews[index]!!.setImageResource(R.drawable.ic_intro_sl)
            } else {
                imageViews[index]!!.setImageResource(R.drawable.ic_intro_unsl)
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so the 8-unit gaps are not scaled for screen density.
            params.setMargins(8, 0, 8, 0)
            binding.dotsLayout.addView(imageViews[index], params)
        }

        if (i == introPages.size - 1) {
            binding.nextButton.text = getString(R.string.get_started)
        } else {
            binding.nextButton.text = getString(R.string.next)
        }

        // In the ad layout, position 2 is the ad page and has no branch, so the previous title and
        // description stay and no event is logged. Positions 3 and 4 show the third and fourth
        // texts. The return skips the direct mapping below.
        if (InterstitialManager.isAdAllowed(this, "native_intro_full") && useFullIntroAds) {
            when (i) {
                0 -> {
                    binding.titleText.text = getString(R.string.intro_title1)
                    binding.descriptionText.text = getString(R.string.intro_tv1)
                    Analytics.logEvent(FirebaseAnalytics.getInstance(this), "oboarding1_view")
                }

                1 -> {
                    binding.titleText.text = getString(R.string.intro_title2)
                    binding.descriptionText.text = getString(R.string.intro_tv2)
                    Analytics.logEvent(FirebaseAnalytics.getInstance(this), "oboarding2_view")
                }

                3 -> {
                    binding.titleText.text = getString(R.string.intro_title3)
                    binding.descriptionText.text = getString(R.string.intro_tv3)
                    Analytics.logEvent(FirebaseAnalytics.getInstance(this), "oboarding3_view")
                }

                4 -> {
                    binding.titleText.text = getString(R.string.intro_title4)
                    binding.descriptionText.text = getString(R.string.intro_tv4)
                    Analytics.logEvent(FirebaseAnalytics.getInstance(this), "oboarding4_view")
                }
            }
            return
        }
        if (i == introPages.size - 1) {
            binding.nextButton.text = getString(R.string.get_started)
        } else {
            binding.nextButton.text = getString(R.string.next)
        }

        // Without the ad page, positions 0–3 map straight to texts 1–4.
        when (i) {
            0 -> {
                binding.titleText.text = getString(R.string.intro_title1)
                binding.descriptionText.text = getString(R.string.intro_tv1)
                Analytics.logEvent(FirebaseAnalytics.getInstance(this), "oboarding1_view")
            }

            1 -> {
                binding.titleText.text = getString(R.string.intro_title2)
                binding.descriptionText.text = getString(R.string.intro_tv2)
                Analytics.logEvent(FirebaseAnalytics.getInstance(this), "oboarding2_view")
            }

            2 -> {
                binding.titleText.text = getString(R.string.intro_title3)
                binding.descriptionText.text = getString(R.string.intro_tv3)
                Analytics.logEvent(FirebaseAnalytics.getInstance(this), "oboarding3_view")
            }

            3 -> {
                binding.titleText.text = getString(R.string.intro_title4)
                binding.descriptionText.text = getString(R.string.intro_tv4)
                Analytics.logEvent(FirebaseAnalytics.getInstance(this), "oboarding4_view")
            }
        }
    }

    companion object {

        /**
         * A missing or false pass_permission sends the user to WelcomeAppActivity, otherwise to
         * MainActivity. finishAffinity closes this activity and those below it in the task, so
         * Back cannot reach the tutorial.
         */
        fun navigateNext(activity: TutorialScreenActivity) {
            if (!activity.prefsHolder.prefs.getBoolean("pass_permission", false)) {
                AppUtils.startActivity(activity, WelcomeAppActivity::class.java)
            } else {
                AppUtils.startActivity(activity, MainActivity::class.java)
            }
            activity.finishAffinity()
        }
    }
}

/*
 * Hosts the main screen: a bottom menu whose four tabs swap fragments into main_container, and a
 * banner slot below them. initView logs a view event and preloads interstitials when consent
 * exists. It then opens the statistic tab, styles that tab as selected and picks either a plain or
 * a collapsible banner. resetTabIcons and resetTabLabels grey every tab and highlight the one
 * passed in. loadCollapsibleBanner keeps the current banner in adView so each reload destroys the
 * previous one. reloadBannerAd lets other code refresh the banner with the same choice initView
 * makes.
 */
package com.belvarex.bmicalculator.weighttracker.feature.main

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.commit
import app.binding.MainBaseBinding
import app.history.HistoryFragment
import app.promo.InterstitialManager
import app.ui2.BaseAdActivity
import app.ui2.BaseFragment
import com.amazic.ads.organic.TechManager
import com.amazic.ads.service.AdmobApi
import com.amazic.ads.util.Admob
import com.amazic.ads.util.AdsConsentManager
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R
import aboutbmi.AboutBmiFragment
import statistic.StatisticFragment
import home.CollapsibleBannerListener
import home.MainClickListener
import home.MainViewModel
import utils.AppUtils
import app.utils.hide
import app.utils.setOnClick
import app.utils.show
import settings.SettingsFragment
import kotlin.reflect.KClass

class MainActivity : BaseAdActivity<MainBaseBinding, MainViewModel>() {
    override fun getTargetClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Each menu row gets a MainClickListener with its own index, 0 to 4 in row order. The listener
     * decides what each index does, so changing these numbers changes which row triggers which
     * action.
     */
    override fun initData() {
        binding.menu.llStatistic.setOnClick(MainClickListener(this, 0))
        binding.menu.llHistory.setOnClick(MainClickListener(this, 1))
        binding.menu.llAboutBmi.setOnClick(MainClickListener(this, 2))
        binding.menu.llSettings.setOnClick(MainClickListener(this, 3))
        binding.menu.llAddData.setOnClick(MainClickListener(this, 4))
    }

    /**
     * Holds the last collapsible banner returned by Admob so the next load can destroy it. It
     * stays null in tech mode and whenever the banner is hidden.
     */
    var adView: AdView? = null
    override fun initView() {
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent("home_statistic_view", Bundle())

        if (AdsConsentManager.getConsentResult(this)) {
            AdmobApi.getInstance().loadInterAll(this)
        }

        // Starts on the statistic tab. resetTabIcons hides every indicator, so vwStatistic has to
        // be shown after that call, not before.
        showFragment(StatisticFragment::class)
        resetTabLabels(binding.menu.tvStatistic)
        resetTabIcons(binding.menu.ivStatistic)
        binding.menu.vwStatistic.show()
        binding.menu.tvSettings.isSelected = true
        if (TechManager.getInstance().isTech(this)) {
            loadBanner(this, this, binding.bannerContainerView)
        } else {
            loadCollapsibleBanner()
        }
    }

    /**
     * Tints all four tab icons grey and hides all four indicator views, then clears the tint on
     * view alone. The chosen tab's indicator stays hidden until the caller shows it.
     */
    fun resetTabIcons(view: ImageView) {
        binding.menu.ivStatistic.setColorFilter(resources.getColor(R.color.color_4B5563))
        binding.menu.ivHistory.setColorFilter(resources.getColor(R.color.color_4B5563))
        binding.menu.ivAboutBmi.setColorFilter(resources.getColor(R.color.color_4B5563))
        binding.menu.ivSettings.setColorFilter(resources.getColor(R.color.color_4B5563))

        binding.menu.vwStatistic.visibility = View.INVISIBLE
        binding.menu.vwHistory.visibility = View.INVISIBLE
        binding.menu.vwAboutBmi.visibility = View.INVISIBLE
        binding.menu.vwSettings.visibility = View.INVISIBLE

        view.setColorFilter(null)
    }

    /**
     * All four labels get the unselected colour, then view gets the accent colour. Doing it in
     * this order is what leaves exactly one label highlighted.
     */
    fun resetTabLabels(view: TextView) {
        binding.menu.tvStatistic.setTextColor(resources.getColor(R.color.color_unsl))
        binding.menu.tvHistory.setTextColor(resources.getColor(R.color.color_unsl))
        binding.menu.tvAboutBmi.setTextColor(resources.getColor(R.color.color_unsl))
        binding.menu.tvSettings.setTextColor(resources.getColor(R.color.color_unsl))

        view.setTextColor(resources.getColor(R.color.app_color1))
    }

    fun loadCollapsibleBanner() {
        // If any one check fails (the placement is not allowed, the "Allads" flag is off, or there
        // is no consent), the container is hidden and nothing loads.
        if (!InterstitialManager.isAdAllowed(
                this@MainActivity,
                "collapse_banner"
            ) || !AppUtils.getBoolean(
                this@MainActivity,
                "Allads"
            ) || !AdsConsentManager.getConsentResult(this@MainActivity)
        ) {
            binding.bannerContainerView.hide()
        } else {
            // The old banner is destroyed before the container's children are replaced, so
            // repeated reloads do not keep earlier ads alive.
            adView?.destroy()
            binding.bannerContainerView.show()
            binding.bannerContainerView.removeAllViews()
            // Placeholder shown while the collapsible banner reloads
            binding.bannerContainerView.addView(
                LayoutInflater.from(this@MainActivity).inflate(R.layout.layout_banner_reload, null)
            )
            adView = Admob.getInstance().loadCollapsibleBannerFloorWithReload(
                this@MainActivity,
                AdmobApi.getInstance()
                    .getListIDByName("collapse_banner"),
                "bottom",
                CollapsibleBannerListener()
            )


        }
    }

    companion object {

        /**
         * Uses the same tech check as initView. In tech mode, a null base banner makes this a
         * no-op.
         */
        fun reloadBannerAd(activity: MainActivity) {
            if (TechManager.getInstance().isTech(activity)) {
                activity.banner?.reloadAdNow()
            } else {
                activity.loadCollapsibleBanner()
            }
        }
    }

    /**
     * Creates a new fragment on every call, so tab state is not kept across switches. Any class
     * other than the four listed throws Resources.NotFoundException.
     */
    fun showFragment(fragmentClass: KClass<out BaseFragment<*, *>>) {
        val fragment = when (fragmentClass) {
            StatisticFragment::class -> StatisticFragment()
            AboutBmiFragment::class -> AboutBmiFragment()
            HistoryFragment::class -> HistoryFragment()
            SettingsFragment::class -> SettingsFragment()
            else -> throw Resources.NotFoundException("Fragment not fount, please check again")
        }

        supportFragmentManager.commit {
            // A freshly constructed fragment has no tag yet, so the replace happens without one.
            replace(R.id.main_container, fragment, fragment.tag)
        }
    }
}

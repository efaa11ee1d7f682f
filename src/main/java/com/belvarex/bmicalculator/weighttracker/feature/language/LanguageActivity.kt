/*
 * Lets the user pick the app language from a fixed list of seven languages; the list's order and
 * checked row depend on the stored preferred language and an open counter kept in the "data"
 * preferences. When launched with SCREEN set to SPLASH_ACTIVITY, it hides the back button and
 * requests a native ad into frAds. From anywhere else, it builds a banner only if two stored flags
 * and ad consent all hold. onLanguageSelected, the callback handed to the adapter, checks the
 * tapped row and keeps it in selectedLanguage. ivDone then stores that language's code under
 * KEY_LANGUAGE, calls LanguageUtils.saveLanguageChoice, and opens the tutorial (bumping the
 * counter) or the main screen.
 */
package com.belvarex.bmicalculator.weighttracker.feature.language

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import app.analytics.Analytics
import app.binding.LanguageBaseBinding
import app.click.ThrottleClickListener
import utils.AppUtils
import app.utils.show
import app.ui2.BaseAdActivity
import app.util.LanguageUtils
import com.amazic.ads.organic.TechManager
import com.amazic.ads.service.AdmobApi
import com.amazic.ads.util.AdsConsentManager
import com.amazic.ads.util.manager.banner.BannerBuilder
import com.amazic.ads.util.manager.banner.BannerManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import com.belvarex.bmicalculator.weighttracker.feature.tutorial.TutorialScreenActivity
import ui.language.LanguageAdapter
import ui.language.LanguageModel
import ui.language.LanguageSelectionListener
import ui.language.LanguageViewModel

class LanguageActivity : BaseAdActivity<LanguageBaseBinding, LanguageViewModel>(), LanguageSelectionListener {
    var languageAdapter: LanguageAdapter? = null
    lateinit var preferences: SharedPreferences
    var bannerManager: BannerManager? = null
    /**
     * Read from the "counts" key with default 1, so 1 means the counter was never bumped; only
     * ivDone in the splash flow increments it.
     */
    var openCount = 0
    /**
     * Replaced when the stored preference matches a list entry or when a row is tapped.
     */
    var selectedLanguage = LanguageModel("", "", 0)
    /**
     * Holds the SCREEN extra; a missing extra becomes the text "null" through toString().
     */
    var sourceScreen = ""

    override fun getTargetClass(): Class<LanguageViewModel> = LanguageViewModel::class.java

    override fun initData() {
        // No data initialization needed
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_language
    }

    override fun initView() {
        binding.apply {
            // MY_PRE holds the nativeLanguage flag read below, while the open counter lives in the
            // separate "data" file.
            preferences = getSharedPreferences("MY_PRE", MODE_PRIVATE)
            getSharedPreferences("data", MODE_PRIVATE).edit()
            openCount = getSharedPreferences("data", MODE_PRIVATE).getInt("counts", 1)

            ivDone.apply {
                // On the first open the done button starts invisible, and only onLanguageSelected
                // in the splash flow shows it again.
                if (openCount == 1) visibility = View.INVISIBLE else show()
            }

            val languages = ArrayList<LanguageModel>().apply {
                val pref = LanguageUtils.getPreLanguage(this@LanguageActivity)
                add(LanguageModel("Hindi", "hi", R.drawable.ic_hindi_flag))
                add(LanguageModel("Spanish", "es", R.drawable.ic_span_flag))
                add(LanguageModel("French", "fr", R.drawable.ic_french_flag))
                add(LanguageModel("German", "de", R.drawable.ic_german_flag))
                add(LanguageModel("Indonesian", "in", R.drawable.ic_indo_flag))
                add(LanguageModel("Portuguese", "pt", R.drawable.ic_portuguese_flag))
                add(LanguageModel("English", "en", R.drawable.ic_english_flag))

                val language = Resources.getSystem().configuration.locales[0].language
                // The result of this comparison is not used
                forEach { it.isoLanguage == language }

                // The entry whose code equals the stored preference becomes the initial selection,
                // so ivDone can save it even without a tap.
                forEach { if (it.isoLanguage == LanguageUtils.getPreLanguage(this@LanguageActivity)) selectedLanguage = it }
                Log.e("", "setLanguageDefault: $pref")

                // After the first open, the stored language is marked checked. With the
                // "nativeLanguage" flag false, the match is also moved to the top and the loop
                // breaks at once, because the list was just mutated. With the flag true, the match
                // is only checked in place. Example: pref "fr" with the flag false turns Hindi,
                // Spanish, French… into French, Hindi, Spanish….
                if (openCount != 1) {
                    for (i in indices) {
                        if (!preferences.getBoolean("nativeLanguage", false)) {
                            if (pref == get(i).isoLanguage) {
                                val languageCheck = get(i)
                                languageCheck.isChecked = true
                                remove(get(i))
                                add(0, languageCheck)
                                break
                            }
                        } else {
                            if (pref == get(i).isoLanguage) {
                                get(i).isChecked = true
                            }
                        }
                    }
                }
            }
            languageAdapter = LanguageAdapter(this@LanguageActivity, languages, this@LanguageActivity)
            languageList.adapter = languageAdapter
            sourceScreen = intent.extras?.getString("SCREEN").toString()

            // Only an exact SPLASH_ACTIVITY value takes the splash layout: no back button, a
            // native ad in frAds, and the banner frame hidden.
            if (sourceScreen != "null" && sourceScreen == "SPLASH_ACTIVITY") {
                ivBack.visibility = View.GONE
                frAds.visibility = View.VISIBLE
                adFrame.visibility = View.GONE
                // TechManager's check picks which native and shimmer layouts are passed; the same
                // layout goes to both the first and the last layout arguments.
                loadNativeAd(
                    this@LanguageActivity,
                    this@LanguageActivity,
                    frAds,
                    "native_language",
                    AdmobApi.getInstance().listIDNativeLanguage,
                    if (TechManager.getInstance().isTech(this@LanguageActivity))
                        R.layout.layout_native_lang else R.layout.layout_native_btn_top,
                    if (TechManager.getInstance().isTech(this@LanguageActivity))
                        R.layout.shimmer_native_lang else R.layout.shimmer_native_btn_top,
                    if (TechManager.getInstance().isTech(this@LanguageActivity))
                        R.layout.layout_native_lang else R.layout.layout_native_btn_top
                )
            } else {
                ivBack.visibility = View.VISIBLE
                frAds.visibility = View.GONE
                adFrame.visibility = View.VISIBLE
                // A BannerManager is created only when banner_all, Allads and consent are all
                // true; otherwise the banner frame is hidden and bannerManager stays null.
                if (AppUtils.getBoolean(this@LanguageActivity, "banner_all")
                    && AdsConsentManager.getConsentResult(this@LanguageActivity)
                    && AppUtils.getBoolean(this@LanguageActivity, "Allads")) {
                    val bannerBuilder = BannerBuilder()
                    bannerManager = BannerManager(this@LanguageActivity, this@LanguageActivity, bannerBuilder.isIdApi())
                } else {
                    adFrame.visibility = View.GONE
                }
                ivBack.show()
            }
            ivBack.setOnClickListener(ThrottleClickListener {
                finish()
            })
        }
        Analytics.logEvent(FirebaseAnalytics.getInstance(this@LanguageActivity), "language_fo_open")
    }

    /**
     * Marks openLanguage in MY_PRE and writes the selected code to KEY_LANGUAGE when it is
     * non-empty. Both writes happen before LanguageUtils.saveLanguageChoice runs and before
     * navigation.
     */
    fun ivDone(v: View) {
        FirebaseAnalytics.getInstance(this@LanguageActivity).logEvent("language_fo_save_click", Bundle())
        val preferences = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean("openLanguage", true)
        editor.apply()

        selectedLanguage.isoLanguage?.let {
            if (it != "") {
                val languageSelect = getSharedPreferences("MY_PRE", MODE_PRIVATE)
                languageSelect.edit().putString("KEY_LANGUAGE", it).apply()
                Log.d(
                    "aaaaa",
                    "setPreLanguage: " + languageSelect.getString("KEY_LANGUAGE", it)
                )
            }
        }

        LanguageUtils.saveLanguageChoice(this)

        // In the splash flow the tutorial opens and counts is incremented with a synchronous
        // commit. For example, 1 becomes 2, so the next open shows the done button and reorders
        // the list.
        if (sourceScreen != "null" && sourceScreen == "SPLASH_ACTIVITY"){
            openActivity(TutorialScreenActivity::class.java, null)
            getSharedPreferences("data", MODE_PRIVATE).edit()

            val openCount= getSharedPreferences("data", MODE_PRIVATE)
            openCount.edit().apply {
                putInt("counts", openCount.getInt("counts", 1) + 1)
                commit()
            }
        } else {
            openActivity(MainActivity::class.java, null)
        }

        finish()
        finish()
    }

    /**
     * super.onBackPressed already finishes this screen; in the splash flow, finishAffinity also
     * closes the activities below it in the task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (sourceScreen != "null" && sourceScreen == "SPLASH_ACTIVITY"){
            finishAffinity()
        } else {
            finish()
        }
    }


    override fun onRestart() {
        super.onRestart()
        // The banner exists only when the screen is not opened from the splash.
        if (!(sourceScreen != "null" && sourceScreen == "SPLASH_ACTIVITY")) bannerManager?.setReloadAds()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Unchecks every row except the one whose name matches, redraws the whole list, and records
     * the choice. The done button is shown here only in the splash flow, because the first open
     * hid it there.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onLanguageSelected(language: LanguageModel) {
        languageAdapter?.let { adapter ->
            adapter.items!!.forEach { it.isChecked = it.languageName == language.languageName }
            adapter.notifyDataSetChanged()
        }
        selectedLanguage = language
        if (sourceScreen != "null" && sourceScreen == "SPLASH_ACTIVITY") binding.ivDone.show()
    }
}

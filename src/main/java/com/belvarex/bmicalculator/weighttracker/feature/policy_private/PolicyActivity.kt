/*
 * Displays the privacy policy page in a WebView with JavaScript enabled. On each resume it asks
 * AppOpenManager to skip its app-resume handling for this activity.
 */
package com.belvarex.bmicalculator.weighttracker.feature.policy_private

import android.webkit.WebSettings
import com.amazic.ads.util.AppOpenManager
import app.binding.PolicyBaseBinding
import app.ui2.BaseAdActivity
import com.belvarex.bmicalculator.weighttracker.R
import policy.PolicyViewModel

class PolicyActivity : BaseAdActivity<PolicyBaseBinding,PolicyViewModel>() {
    override fun getTargetClass(): Class<PolicyViewModel> {
        return PolicyViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_policy
    }

    override fun initData() {
        // JavaScript is switched on before loadUrl so the page can run its scripts from the first
        // load.
        val webSettings: WebSettings = binding.policyWeb.settings
        webSettings.javaScriptEnabled = true
        binding.policyWeb.loadUrl("https://policy.example/Privacy-Policy-bmi.html")
    }

    override fun initView() {

    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().disableAppResumeWithActivity(PolicyActivity::class.java)
    }
}

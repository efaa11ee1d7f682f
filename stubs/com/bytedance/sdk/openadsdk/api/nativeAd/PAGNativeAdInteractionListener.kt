// Stand-in for the Pangle SDK's PAGNativeAdInteractionListener (not served), as app/delegate/Wrapper.kt implements it.
package com.bytedance.sdk.openadsdk.api.nativeAd

interface PAGNativeAdInteractionListener {
    fun onAdClicked()
    fun onAdShowed()
    fun onAdDismissed()
}

package home

import android.util.Log
import com.amazic.ads.callback.BannerCallBack
import com.google.android.gms.ads.LoadAdError

/**
 * The callback MainActivity hands to the collapsible-banner load. The ads library keeps the banner
 * it returns; a failed load is only logged and the slot keeps its reload placeholder.
 */
class CollapsibleBannerListener : BannerCallBack() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d("CollapsibleBanner", "collapse_banner not loaded: ${error.message}")
    }
}

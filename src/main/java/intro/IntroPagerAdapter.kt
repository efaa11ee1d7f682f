/*
 * Feeds the tutorial ViewPager2, with one view type per PageType, so picture pages and the ad page
 * inflate different layouts. The ad load starts in init when any page is ADS and finishes later in
 * a callback. On success the ad is kept and the ad page is rebound to show it. On failure the
 * screen is told, the pager is notified of the removal and the screen refreshes its current page.
 * Until an ad arrives, the ad page shows an empty frame and its next button.
 */
package intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.datastore.FunctionAdapter
import com.amazic.ads.callback.NativeCallback
import com.amazic.ads.service.AdmobApi
import com.amazic.ads.util.Admob
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.tutorial.TutorialScreenActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The tutorial pages: a picture per DEFAULT page; the ADS page holds the full-screen native ad
 * "native_intro_full" and its own next button ([onNext], or [onSelect] when it is the last page).
 * The ad is asked for as soon as the pages are set; whether it came goes to the screen
 * (FunctionAdapter kind 5), which takes the page out when it did not.
 */
class IntroPagerAdapter(
    private val context: Context,
    private val pages: ArrayList<IntroPage>,
    private val onNext: () -> Unit,
    private val onSelect: () -> Unit,
) : RecyclerView.Adapter<IntroPagerAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Null until the load succeeds; onBindViewHolder leaves the frame empty while it is null.
     */
    private var nativeAd: NativeAd? = null

    init {
        if (pages.any { it.type == PageType.ADS }) loadAd()
    }

    /**
     * The enum ordinal is the view type; onCreateViewHolder compares it against ADS.ordinal to
     * pick the layout.
     */
    override fun getItemViewType(position: Int): Int = pages[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val layout = if (viewType == PageType.ADS.ordinal) R.layout.item_intro_ads else R.layout.item_intro
        return PageHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = pages[position]
        if (page.type == PageType.DEFAULT) {
            holder.itemView.findViewById<ImageView>(R.id.iv_intro).setImageResource(page.imageRes)
            return
        }
        holder.itemView.findViewById<View>(R.id.tv_next_ads).setOnClickListener {
            // The position is read at tap time. On the last page the button calls onSelect,
            // elsewhere onNext; with 4 pages and the ad at index 3, a tap calls onSelect.
            if (holder.adapterPosition == itemCount - 1) onSelect() else onNext()
        }
        val frame = holder.itemView.findViewById<FrameLayout>(R.id.fr_native_full)
        val ad = nativeAd ?: return
        val adView = LayoutInflater.from(context).inflate(R.layout.layout_native_full, frame, false) as NativeAdView
        // Old views are removed first so that a rebind does not stack a second ad view in the
        // frame.
        frame.removeAllViews()
        frame.addView(adView)
        Admob.getInstance().pushAdsToViewCustom(ad, adView)
    }

    override fun getItemCount(): Int = pages.size

    private fun loadAd() {
        // context must be a TutorialScreenActivity, or this cast throws before any load starts.
        val activity = context as TutorialScreenActivity
        val result = FunctionAdapter(activity, 5)
        Admob.getInstance().loadNativeAdFloor(
            context,
            AdmobApi.getInstance().getListIDByName("native_intro_full"),
            object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    this@IntroPagerAdapter.nativeAd = nativeAd
                    result.invoke(true)
                    // The ad page's index is looked up again here, because the adapter does not
                    // store its position.
                    notifyItemChanged(pages.indexOfFirst { it.type == PageType.ADS })
                }

                override fun onAdFailedToLoad() {
                    val adPage = pages.indexOfFirst { it.type == PageType.ADS }
                    // When no ADS page is left, nothing is reported and the pager is not notified.
                    if (adPage < 0) return
                    // The screen is told first, then the pager; this adapter does not change pages
                    // itself.
                    result.invoke(false)
                    notifyItemRemoved(adPage)
                    // The screen refreshes its state for whichever page the pager now shows.
                    activity.updatePage(activity.binding.viewPager.currentItem)
                }
            }
        )
    }
}

/*
 * Binds a layout to LanguageBaseBinding: mapBindings fills a 10-slot array, and slots 1, 2, 6, 7
 * and 8 become the base fields. Slot 3, when present, is handed to
 * ShimmerBindings.bindShimmerNativeLang. The binding then attaches itself to the root view's
 * dataBinding tag and schedules a pass that only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belvarex.bmicalculator.weighttracker.R;

public final class LanguageBinding extends LanguageBaseBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * The constructor overwrites this with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.linear_language, 4);
        viewIdIndex.put(R.id.toolbar_language, 5);
        viewIdIndex.put(R.id.iv_back, 6);
        viewIdIndex.put(R.id.iv_done, 7);
        viewIdIndex.put(R.id.rcl_language, 8);
        viewIdIndex.put(R.id.rl_ads, 9);
    }

    public LanguageBinding(View view) {
        this(view, mapBindings(null, view, 10, null, viewIdIndex));
    }

    private LanguageBinding(View view, Object[] bindings) {
        super(view, ((FrameLayout) bindings[1]), ((FrameLayout) bindings[2]), ((ImageView) bindings[6]), ((ImageView) bindings[7]), ((RecyclerView) bindings[8]));
        this.frAds.setTag(null);
        this.adFrame.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 3 has no viewIdIndex entry and may be null, in which case no shimmer binding is
        // made.
        Object includedView = bindings[3];
        if (includedView != null) {
            ShimmerBindings.bindShimmerNativeLang((View) includedView);
        }

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Stays nonzero until executeBindings() sets it to 0, so hasPendingBindings() returns
            // true until then.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}

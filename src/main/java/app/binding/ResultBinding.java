/*
 * Maps a LinearLayout root and passes ten views to ResultBaseBinding, clears the tags of the root
 * and the ad frame, hands the slot 2 view to ShimmerBindings when present, then registers the
 * binding and schedules a rebind. dirtyFlags, guarded by the instance lock, is all that
 * executeBindings and hasPendingBindings touch.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belvarex.bmicalculator.weighttracker.R;

public final class ResultBinding extends ResultBaseBinding {

    /**
     * Ids fill slots 3 to 13; slots 1 and 2 are left to views the layout tags for binding, and
     * slot 0 is the root, so the array has 14 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.iv_close, 3);
        viewIds.put(R.id.cv_result_bmi, 4);
        viewIds.put(R.id.iv_photo, 5);
        viewIds.put(R.id.tv_number, 6);
        viewIds.put(R.id.tv_result, 7);
        viewIds.put(R.id.iv_more, 8);
        viewIds.put(R.id.tv_information, 9);
        viewIds.put(R.id.ll_recalculate, 10);
        viewIds.put(R.id.tv_recalculate, 11);
        viewIds.put(R.id.ll_discard, 12);
        viewIds.put(R.id.relay_ads, 13);
    }

    public ResultBinding(View root) {
        this(root, mapBindings(null, root, 14, null, viewIds));
    }

    // The layout's views are mapped once and then handed to the base class
    private ResultBinding(View root, Object[] bindings) {
        // Slot 4 becomes resultCard and slot 1 adsFrame; icons come from 3, 8, 5, layouts from 12
        // and 10, and texts from 9, 6, 7, matching the base parameter order.
        super(root, (CardView) bindings[4],
                (FrameLayout) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[8],
                (ImageView) bindings[5],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        adsFrame.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        Object mboundView2 = bindings[2];
        // Slot 2 is filled only from a tagged view, so it may be null and the call is then
        // skipped.
        if (mboundView2 != null) {
            ShimmerBindings.bindShimmerNativeBtnTop((View) mboundView2);
        }
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

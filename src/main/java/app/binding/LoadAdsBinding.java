/*
 * Maps a ConstraintLayout root and passes the FrameLayout in slot 1 to LoadAdsBaseBinding, clears
 * the tags of both, registers the binding on the root and schedules a rebind that clears
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvarex.bmicalculator.weighttracker.R;

public final class LoadAdsBinding extends LoadAdsBaseBinding {


    /**
     * Ids take slots 2 to 4, leaving slot 1 to a view the layout tags for binding, which becomes
     * frAds; with the root at slot 0 the array size is 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.linearLayout5, 2);
        viewIds.put(R.id.layout_load_ads, 3);
        viewIds.put(R.id.progress_indicator, 4);
    }

    public LoadAdsBinding(View view) {
        this(view, mapBindings(null, view, 5, null, viewIds));
    }

    // The layout's views are mapped once and then handed to the base class
    private LoadAdsBinding(View view, Object[] bindings) {
        super(view, (FrameLayout) bindings[1]);
        frAds.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with bit 0x2 set, so hasPendingBindings() is true until executeBindings() runs.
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

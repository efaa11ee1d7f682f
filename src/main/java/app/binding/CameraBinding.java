/*
 * Maps a RelativeLayout root, passes a FrameLayout, a SwitchCompat and a TextView to
 * CameraBaseBinding, clears the root's and frame's tags, and hands the slot 2 view, when present,
 * to ShimmerBindings before registering itself and scheduling a rebind. mDirtyFlags is the pending
 * state shared by the constructor, executeBindings and hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belvarex.bmicalculator.weighttracker.R;

public final class CameraBinding extends CameraBaseBinding {

    /**
     * Ids fill slots 3 to 5 only; slots 1 and 2 are not in this table, so mapBindings fills them
     * from views the layout tags for binding, and slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        viewIds.put(R.id.switch_camera, 3);
        viewIds.put(R.id.ll_bottom, 4);
        viewIds.put(R.id.tv_continue, 5);
    }

    public CameraBinding(View root) {
        this(root, mapBindings(null, root, 6, null, viewIds));
    }

    // The layout's views are mapped once and then handed to the base class
    private CameraBinding(View root, Object[] bindings) {
        super(root, (FrameLayout) bindings[1],
                (SwitchCompat) bindings[3],
                (TextView) bindings[5]);
        frAds.setTag(null);
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        Object mboundView2 = bindings[2];
        // Slot 2 stays null when the layout has no view for it, and the call is then skipped.
        if (mboundView2 != null) {
            ShimmerBindings.bindShimmerNativeLang((View) mboundView2);
        }

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with bit 0x1 set. hasPendingBindings() stays true until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Maps a LinearLayout root with nine id'd views and passes all nine to SettingsBaseBinding, then
 * registers the binding on the root, marks it dirty and schedules a rebind that resets dirtyFlags
 * to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvarex.bmicalculator.weighttracker.R;

public final class SettingsBinding extends SettingsBaseBinding {

    /**
     * Slots 1 to 9 follow the ids; slot 0 is the root, hence size 10.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.ll_language, 1);
        viewIds.put(R.id.ll_edit_first_weight, 2);
        viewIds.put(R.id.tv_fist_weight0, 3);
        viewIds.put(R.id.tv_fist_weight, 4);
        viewIds.put(R.id.ll_rate_us, 5);
        viewIds.put(R.id.view_rate, 6);
        viewIds.put(R.id.ll_share, 7);
        viewIds.put(R.id.ll_privacy_policy, 8);
        viewIds.put(R.id.tv_app_version, 9);
    }

    public SettingsBinding(View view) {
        this(view, mapBindings(null, view, 10, null, viewIds));
    }

    // The layout's views are mapped once and then handed to the base class
    private SettingsBinding(View view, Object[] bindings) {
        // The five LinearLayouts (slots 2, 1, 8, 5, 7), three TextViews (9, 4, 3) and one View (6)
        // go in the base constructor's order; reordering indices of one type still compiles but
        // binds the wrong view.
        super(view, (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (View) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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

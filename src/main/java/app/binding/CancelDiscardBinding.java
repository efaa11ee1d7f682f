/*
 * Connects a layout with two TextViews, tv_cancel and tv_discard, to DualTextBindingBase. The ID
 * table maps them to slots 1 and 2 of a 3-slot array, and slot 0 holds the root LinearLayout.
 * dirtyFlags, guarded by the instance lock, records pending work between the constructor and
 * executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvarex.bmicalculator.weighttracker.R;

public final class CancelDiscardBinding extends DualTextBindingBase {

    /**
     * Slot 0 has no entry; the constructor reads it as the root LinearLayout. Adding an ID beyond
     * slot 2 needs a count larger than 3 in the public constructor.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags = -1L;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.tv_cancel, 1);
        idIndexMap.put(R.id.tv_discard, 2);
    }

    public CancelDiscardBinding(View view) {
        this(view, mapBindings(null, view, 3, null, idIndexMap));
    }

    private CancelDiscardBinding(View view, Object[] boundViews) {
        super(view,
                (TextView) boundViews[1],
                (TextView) boundViews[2]);
        ((LinearLayout) boundViews[0]).setTag(null);
        view.setTag(com.belvarex.bmicalculator.weighttracker.R.id.dataBinding, this);
        synchronized (this) {
            // Sets bit 0 so hasPendingBindings() returns true until executeBindings() clears it. The
            // other layouts use 2 here.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}

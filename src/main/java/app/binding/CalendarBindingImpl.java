/*
 * Binds a layout whose only table entry is cv_calendar, but passes no view fields to BaseBinding.
 * The constructor clears the root LinearLayout's tag and registers the binding on the view. It
 * then schedules a binding pass that only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.belvarex.bmicalculator.weighttracker.R;

public final class CalendarBindingImpl extends BaseBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.cv_calendar, 1);
    }

    public CalendarBindingImpl(View view) {
        // Two slots are needed: slot 0 for the root LinearLayout and slot 1 for cv_calendar, which
        // the constructor never reads.
        this(view, mapBindings(null, view, 2, null, viewIdIndex));
    }

    private CalendarBindingImpl(View view, Object[] bindings) {
        super(view, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero, so hasPendingBindings() returns true until executeBindings() resets it to 0.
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

/*
 * Maps a layout with a RelativeLayout root, the noData LinearLayout and a RecyclerView, passes the
 * latter two to BmiHistoryBaseBinding, and tracks pending work with one dirty flag that
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belvarex.bmicalculator.weighttracker.R;

public final class BmiHistoryBinding extends BmiHistoryBaseBinding {

    /**
     * Slot 1 takes the noData layout and slot 2 the list; with the root at slot 0, mapBindings
     * needs an array of 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.ll_no_data, 1);
        viewIds.put(R.id.rv_history_bmi, 2);
    }

    public BmiHistoryBinding(View view) {
        // Chaining through a second constructor lets mapBindings run before super(), which must be
        // the first statement of a Java constructor.
        this(view, mapBindings(null, view, 3, null, viewIds));
    }

    // The layout's views are mapped once and then handed to the base class
    private BmiHistoryBinding(View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[1],
                (RecyclerView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with bit 0x2 set, so hasPendingBindings() reports true until executeBindings()
            // clears it.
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

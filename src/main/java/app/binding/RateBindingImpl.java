/*
 * Fills an 11-slot array from viewIdIndex and passes eight of its views, a TextView, six
 * ImageViews and a second TextView, to RateBindingBase. The binding then attaches itself to the
 * root view's dataBinding tag and schedules a pass whose executeBindings() only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvarex.bmicalculator.weighttracker.R;

public final class RateBindingImpl extends RateBindingBase {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.tvDescription, 1);
        viewIdIndex.put(R.id.rate_stars_holder, 2);
        viewIdIndex.put(R.id.rate_star_1, 3);
        viewIdIndex.put(R.id.rate_star_2, 4);
        viewIdIndex.put(R.id.rate_star_3, 5);
        viewIdIndex.put(R.id.rate_star_4, 6);
        viewIdIndex.put(R.id.rate_star_5, 7);
        viewIdIndex.put(R.id.btn_rate, 8);
        viewIdIndex.put(R.id.tv_notnow, 9);
        viewIdIndex.put(R.id.img_rate, 10);
    }

    public RateBindingImpl(View view) {
        // Eleven slots: 0 for the root ConstraintLayout and 1 to 10 from the table. Slots 1 and 2
        // are looked up but never passed to the base.
        this(view, mapBindings(null, view, 11, null, viewIdIndex));
    }

    private RateBindingImpl(View view, Object[] bindings) {
        // Slot 8 goes first as a TextView, and slots 3 to 7 follow in order. A view of another
        // class at any of these slots throws ClassCastException.
        super(view, (TextView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[3], (ImageView) bindings[4],
                (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true until executeBindings() sets the
            // flags back to 0.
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

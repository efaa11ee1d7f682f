/*
 * Finds the views of an inflated layout and passes them, cast to their widget types, to the
 * EditWeightBinding constructor. It then tracks whether a binding pass is still due. The public
 * constructor has mapBindings fill a 39-slot array from the viewIdIndex table. The private
 * constructor casts each slot in the order the superclass expects. It then stores the binding on
 * the root view's dataBinding tag and calls requestRebind(). executeBindings() only clears
 * dirtyFlags, which hasPendingBindings() reads, and every access to dirtyFlags is inside
 * synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.belvarex.bmicalculator.weighttracker.R;

public final class AddMeasurementBindingImpl extends EditWeightBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Zero means no binding pass is due. The constructor replaces the -1 starting value before it
     * calls requestRebind().
     */
    public long dirtyFlags = -1L;

    static {
        // Indexes 2 through 38 come from this table. Slots 0 and 1 have no entry, and the
        // constructor reads them as the root LinearLayout and frameLayout.
        viewIdIndex.put(R.id.iv_back, 2);
        viewIdIndex.put(R.id.iv_del, 3);
        viewIdIndex.put(R.id.root2, 4);
        viewIdIndex.put(R.id.root3, 5);
        viewIdIndex.put(R.id.textView5, 6);
        viewIdIndex.put(R.id.rl_select_date, 7);
        viewIdIndex.put(R.id.tv_date, 8);
        viewIdIndex.put(R.id.iv_select_date, 9);
        viewIdIndex.put(R.id.textView7, 10);
        viewIdIndex.put(R.id.linearLayout4, 11);
        viewIdIndex.put(R.id.et_current_weight, 12);
        viewIdIndex.put(R.id.rl_result_current_weight, 13);
        viewIdIndex.put(R.id.tv_result_current_weight, 14);
        viewIdIndex.put(R.id.iv_result_current_weight, 15);
        viewIdIndex.put(R.id.ll_unit_weight, 16);
        viewIdIndex.put(R.id.rl_unselect_weight3, 17);
        viewIdIndex.put(R.id.tv_unselect_weight3, 18);
        viewIdIndex.put(R.id.iv_unselect_weight3, 19);
        viewIdIndex.put(R.id.rl_unselect_weight4, 20);
        viewIdIndex.put(R.id.tv_unselect_weight4, 21);
        viewIdIndex.put(R.id.iv_unselect_weight4, 22);
        viewIdIndex.put(R.id.textView9, 23);
        viewIdIndex.put(R.id.linearLayout2, 24);
        viewIdIndex.put(R.id.et_measurement1, 25);
        viewIdIndex.put(R.id.et_measurement2, 26);
        viewIdIndex.put(R.id.et_measurement3, 27);
        viewIdIndex.put(R.id.rl_result_measurements, 28);
        viewIdIndex.put(R.id.tv_result_measurements, 29);
        viewIdIndex.put(R.id.iv_result_measurements, 30);
        viewIdIndex.put(R.id.ll_unit_height, 31);
        viewIdIndex.put(R.id.rl_unselect_height3, 32);
        viewIdIndex.put(R.id.tv_unselect_height3, 33);
        viewIdIndex.put(R.id.iv_unselect_height3, 34);
        viewIdIndex.put(R.id.rl_unselect_height4, 35);
        viewIdIndex.put(R.id.tv_unselect_height4, 36);
        viewIdIndex.put(R.id.iv_unselect_height4, 37);
        viewIdIndex.put(R.id.ll_save_edit, 38);
    }

    public AddMeasurementBindingImpl(View view) {
        // The array needs 39 slots to cover indexes 0 to 38, and 38 is the highest index in
        // viewIdIndex.
        this(view, mapBindings(null, view, 39, null, viewIdIndex));
    }

    private AddMeasurementBindingImpl(View view, Object[] bindings) {
        // Each cast must match the widget class actually at that slot, or a ClassCastException is
        // thrown here. The argument order must follow the EditWeightBinding parameters, for
        // example slot 12 first and slot 38 as a TextView.
        super(view, (AppCompatEditText) bindings[12], (AppCompatEditText) bindings[25],
                (AppCompatEditText) bindings[26], (AppCompatEditText) bindings[27], (FrameLayout) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[15], (ImageView) bindings[30],
                (ImageView) bindings[9], (ImageView) bindings[34], (ImageView) bindings[37], (ImageView) bindings[19],
                (ImageView) bindings[22], (TextView) bindings[38], (LinearLayout) bindings[31],
                (LinearLayout) bindings[16], (LinearLayout) bindings[13], (LinearLayout) bindings[28],
                (LinearLayout) bindings[32], (LinearLayout) bindings[35], (LinearLayout) bindings[17],
                (LinearLayout) bindings[20], (NestedScrollView) bindings[4], (ConstraintLayout) bindings[5],
                (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[29], (TextView) bindings[33],
                (TextView) bindings[36], (TextView) bindings[18], (TextView) bindings[21]);
        // Clears the view tags on slots 1 and 0, the two views that are not listed in viewIdIndex.
        this.frameLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view get
        // this binding back.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts at 2 rather than 1. hasPendingBindings() only tests against 0, so either value marks
            // the binding as pending until executeBindings() runs.
            this.dirtyFlags = 2L;
        }

        // This runs after dirtyFlags is set, so the scheduled pass finds pending work and
        // executeBindings() clears it.
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views here; a binding pass only resets the flags to 0.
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

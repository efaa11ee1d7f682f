/*
 * Binds the add-data sheet by mapping four view ids to fixed slots of an array, then casting each
 * slot to its field. The public constructor builds the array from the root view, and the private
 * one reads it and then calls setRootTag on the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.belvarex.bmicalculator.weighttracker.R;
import com.belvarex.bmicalculator.weighttracker.utils.custom.GradientTextView;

/**
 * Binds the add-data sheet (bts_dialog_add_data): the "Calculate BMI" and "Add weight" rows and
 * their gradient titles.
 */
public final class BtsDialogAddDataBinding extends BaseBinding {

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The values 1 to 4 are the array slots read in the private constructor. The size 5 passed
        // to mapBindings is what makes slot 4 valid, and slot 0 is never read here.
        viewIds.put(R.id.ll_calculate_bmi, 1);
        viewIds.put(R.id.tv_calculate_bmi, 2);
        viewIds.put(R.id.ll_add_weight, 3);
        viewIds.put(R.id.tv_add_weight, 4);
    }

    public final LinearLayout llCalculateBmi;
    public final GradientTextView tvCalculateBmi;
    public final LinearLayout llAddWeight;
    public final GradientTextView tvAddWeight;

    public BtsDialogAddDataBinding(View view) {
        this(view, mapBindings(null, view, 5, null, viewIds));
    }

    private BtsDialogAddDataBinding(View view, Object[] bindings) {
        super(view, 0, null);
        llCalculateBmi = (LinearLayout) bindings[1];
        tvCalculateBmi = (GradientTextView) bindings[2];
        llAddWeight = (LinearLayout) bindings[3];
        tvAddWeight = (GradientTextView) bindings[4];
        setRootTag(view);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, matching the empty executeBindings: this binding has no data to push into its
     * views.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

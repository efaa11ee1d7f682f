/*
 * Holds the views of the weight statistics page, found once from the inflated root through the
 * static id table and cast into final fields. Each id in viewIds maps to a slot number, and the
 * private constructor reads slot n as the view registered under n, with slot 0 as the root scroll
 * view. No variables are bound. dirtyFlags is set to 1 when the binding is built and a rebind is
 * requested; executeBindings only clears it, and hasPendingBindings reports whether that clear has
 * happened yet. The flag is read and written under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.belvarex.bmicalculator.weighttracker.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Binds fragment_weight (the Statistic tab's weight page), in the same form as the other bindings;
 * the fields are named as WeightFragment and WeightClickListener read them.
 */
public final class FragmentWeightBinding extends BaseBinding {

    /**
     * Maps each layout view id to its slot in the bindings array, and the constructor's casts must
     * use the same slot numbers. Adding a view means a new id here, a slot number above 15 and a
     * larger count in the call below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.ll_add, 1);
        viewIds.put(R.id.tv_add_now, 2);
        viewIds.put(R.id.rl_currently, 3);
        viewIds.put(R.id.ll_empty_state, 4);
        viewIds.put(R.id.tv_current, 5);
        viewIds.put(R.id.tv_lowest, 6);
        viewIds.put(R.id.tv_highest, 7);
        viewIds.put(R.id.tv_change_top, 8);
        viewIds.put(R.id.tv_change_bottom, 9);
        viewIds.put(R.id.tv_bmi, 10);
        viewIds.put(R.id.tv_average, 11);
        viewIds.put(R.id.tv_daily, 12);
        viewIds.put(R.id.tv_monthly, 13);
        viewIds.put(R.id.ll_no_data, 14);
        viewIds.put(R.id.barchart_weight, 15);
    }

    public final BarChart barchartWeight;
    public final LinearLayout llAdd;
    public final LinearLayout llEmptyState;
    public final LinearLayout llNoData;
    public final RelativeLayout rlCurrently;
    public final TextView tvAddNow;
    public final TextView tvAverage;
    public final TextView tvBmi;
    public final TextView tvChangeBottom;
    /** the weight still to go: target minus current */
    public final TextView tvChangeTop;
    public final TextView tvCurrent;
    public final TextView tvDaily;
    /** shows the target weight */
    public final TextView tvHighest;
    /** shows the start weight */
    public final TextView tvLowest;
    public final TextView tvMonthly;

    public FragmentWeightBinding(View root) {
        // 16 is the slot count: the 15 mapped views plus slot 0 for the root.
        this(root, mapBindings(null, root, 16, null, viewIds));
    }

    private FragmentWeightBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.llAdd = (LinearLayout) bindings[1];
        this.tvAddNow = (TextView) bindings[2];
        this.rlCurrently = (RelativeLayout) bindings[3];
        this.llEmptyState = (LinearLayout) bindings[4];
        this.tvCurrent = (TextView) bindings[5];
        this.tvLowest = (TextView) bindings[6];
        this.tvHighest = (TextView) bindings[7];
        this.tvChangeTop = (TextView) bindings[8];
        this.tvChangeBottom = (TextView) bindings[9];
        this.tvBmi = (TextView) bindings[10];
        this.tvAverage = (TextView) bindings[11];
        this.tvDaily = (TextView) bindings[12];
        this.tvMonthly = (TextView) bindings[13];
        this.llNoData = (LinearLayout) bindings[14];
        this.barchartWeight = (BarChart) bindings[15];
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            return dirtyFlags != 0;
        }
    }
}

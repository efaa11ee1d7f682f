/*
 * Finds the views of an inflated layout, including a BarChart, a CardView, text views and layouts,
 * and passes them typed to the BmiBinding2 constructor. mapBindings fills a 16-slot array from
 * viewIdIndex, and slot 0 is the root NestedScrollView. The binding then attaches itself to the
 * root view's dataBinding tag and calls requestRebind(). executeBindings() only resets dirtyFlags,
 * which hasPendingBindings() checks under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.BarChart;
import com.belvarex.bmicalculator.weighttracker.R;

public final class BmiResultBindingImpl extends BmiBinding2 {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * The constructor replaces this with 1 before requestRebind(); zero means no binding pass is
     * pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.ll_cal, 1);
        viewIdIndex.put(R.id.tv_cal_now, 2);
        viewIdIndex.put(R.id.ll_result, 3);
        viewIdIndex.put(R.id.imageView2, 4);
        viewIdIndex.put(R.id.bias_bmi, 5);
        viewIdIndex.put(R.id.tv_number, 6);
        viewIdIndex.put(R.id.cv_bmi_result, 7);
        viewIdIndex.put(R.id.tv_result, 8);
        viewIdIndex.put(R.id.iv_more, 9);
        viewIdIndex.put(R.id.tv_information, 10);
        viewIdIndex.put(R.id.ll_chart, 11);
        viewIdIndex.put(R.id.tv_daily, 12);
        viewIdIndex.put(R.id.tv_monthly, 13);
        viewIdIndex.put(R.id.ll_no_data, 14);
        viewIdIndex.put(R.id.barchart_bmi, 15);
    }

    public BmiResultBindingImpl(View view) {
        // Sixteen slots hold index 0 for the root and indexes 1 to 15 from the table.
        this(view, mapBindings(null, view, 16, null, viewIdIndex));
    }

    private BmiResultBindingImpl(View view, Object[] bindings) {
        // The arguments are taken out of slot order to fit the BmiBinding2 parameter list, for
        // example slot 15 (the chart) first and slot 8 last. A view of another class at any slot
        // throws ClassCastException.
        super(view, ((BarChart) bindings[15]), ((ImageView) bindings[5]), ((CardView) bindings[7]), ((LinearLayout) bindings[1]), ((LinearLayout) bindings[14]), ((LinearLayout) bindings[3]), ((TextView) bindings[2]), ((TextView) bindings[12]), ((TextView) bindings[10]), ((TextView) bindings[13]), ((TextView) bindings[6]), ((TextView) bindings[8]));
        ((NestedScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero until executeBindings() runs, so hasPendingBindings() reports pending work.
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

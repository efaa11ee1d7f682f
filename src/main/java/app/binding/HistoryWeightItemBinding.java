/*
 * Holds the five views of one weight history row, found once by id through viewIds and cast by
 * slot in the private constructor. There are no bound variables, so executeBindings is empty and
 * hasPendingBindings is always false. Whoever binds the row sets its text on these fields
 * directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;


import com.belvarex.bmicalculator.weighttracker.R;

/**
 * Binds a row of the weight history (item_history_weight): the weight and its unit, the three
 * measurements, the record id and the change from the next row.
 */
public final class HistoryWeightItemBinding extends BaseBinding {

    /**
     * Slot numbers here must match the casts below. Slot 0 is the root, hence the count of 6.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_weight, 1);
        viewIds.put(R.id.tv_unit, 2);
        viewIds.put(R.id.tv_detail, 3);
        viewIds.put(R.id.tv_id, 4);
        viewIds.put(R.id.tv_change, 5);
    }

    public final TextView tvWeight;
    public final TextView tvUnit;
    public final TextView tvDetail;
    public final TextView tvId;
    public final TextView tvChange;

    public HistoryWeightItemBinding(View view) {
        this(view, mapBindings(null, view, 6, null, viewIds));
    }

    private HistoryWeightItemBinding(View view, Object[] bindings) {
        super(view, 0, null);
        tvWeight = (TextView) bindings[1];
        tvUnit = (TextView) bindings[2];
        tvDetail = (TextView) bindings[3];
        tvId = (TextView) bindings[4];
        tvChange = (TextView) bindings[5];
        setRootTag(view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

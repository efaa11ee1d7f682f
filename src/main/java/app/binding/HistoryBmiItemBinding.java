/*
 * Holds the five views of one BMI history row, looked up once by id through viewIds and cast by
 * slot number in the private constructor. Nothing is bound through the binding itself:
 * executeBindings does nothing and hasPendingBindings is always false. A rebind therefore never
 * has work, and the row's contents must be set on these fields directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belvarex.bmicalculator.weighttracker.R;

/**
 * Binds a row of the BMI history (item_history_bmi): the value, its category card and label, the
 * date and the change from the next row.
 */
public final class HistoryBmiItemBinding extends BaseBinding {

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.card_bmi, 1);
        viewIds.put(R.id.tv_bmi, 2);
        viewIds.put(R.id.tv_status, 3);
        viewIds.put(R.id.tv_date, 4);
        viewIds.put(R.id.tv_change, 5);
    }

    public final CardView cardBmi;
    public final TextView tvBmi;
    public final TextView tvStatus;
    public final TextView tvDate;
    public final TextView tvChange;

    public HistoryBmiItemBinding(View view) {
        // 6 slots: the five mapped views plus slot 0 for the row root.
        this(view, mapBindings(null, view, 6, null, viewIds));
    }

    private HistoryBmiItemBinding(View view, Object[] bindings) {
        super(view, 0, null);
        cardBmi = (CardView) bindings[1];
        tvBmi = (TextView) bindings[2];
        tvStatus = (TextView) bindings[3];
        tvDate = (TextView) bindings[4];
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

package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the empty-state layout and the history list. Both are final and assigned once.
 */
public abstract class BmiHistoryBaseBinding extends ViewDataBinding {

    public final LinearLayout noData;
    public final RecyclerView historyList;

    public BmiHistoryBaseBinding(View view, LinearLayout noData, RecyclerView historyList) {
        super(null, view, 0);
        this.noData = noData;
        this.historyList = historyList;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

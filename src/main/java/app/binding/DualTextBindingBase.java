package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBindingBase extends ViewDataBinding {

    public final TextView tvCancel;
    public final TextView tvDiscard;

    /**
     * Stores two text views supplied by subclasses and passes 0 and null to the superclass.
     */
    public DualTextBindingBase(View view, TextView tvCancel, TextView tvDiscard) {
        super(null, view, 0);
        this.tvCancel = tvCancel;
        this.tvDiscard = tvDiscard;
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

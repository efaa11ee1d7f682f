package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Parent of the hand-written bindings. It forwards its arguments and implements invalidateAll,
 * setVariable and onFieldChange with their defaults.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(View view, int localFieldCount, Object bindingComponent) {
        super((DataBindingComponent) bindingComponent, view, localFieldCount);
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

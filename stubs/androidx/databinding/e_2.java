/*
 * Stand-in under R8's short name for androidx.databinding.ViewDataBinding (served by databinding-runtime):
 * the app's hand-written bindings extend it and call its members under these names; each is handed on
 * to the real ViewDataBinding.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

public abstract class e_2 extends ViewDataBinding {

    protected e_2(View root, int localFieldCount, Object bindingComponent) {
        super((DataBindingComponent) bindingComponent, root, localFieldCount);
    }

    /** mapBindings: the views of the layout, by tag and by the id map. */
    public static Object[] t(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    /** requestRebind */
    public void u() {
        requestRebind();
    }

    /** executeBindings */
    public abstract void q();

    /** hasPendingBindings */
    public abstract boolean r();

    @Override
    protected void executeBindings() {
        q();
    }

    @Override
    public boolean hasPendingBindings() {
        return r();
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

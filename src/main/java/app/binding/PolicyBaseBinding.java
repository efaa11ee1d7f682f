package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the policy WebView. It is final and set once in the constructor.
 */
public abstract class PolicyBaseBinding extends ViewDataBinding {

    public final WebView policyWeb;

    public PolicyBaseBinding(View view, WebView policyWeb) {
        super(null, view, 0);
        this.policyWeb = policyWeb;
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

package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the frame for the ad layout. It is assigned once in the constructor.
 */
public abstract class LoadAdsBaseBinding extends ViewDataBinding {

    public final FrameLayout frAds;
    public LoadAdsBaseBinding(View view, FrameLayout frAds) {
        super(null, view, 0);
        this.frAds = frAds;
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

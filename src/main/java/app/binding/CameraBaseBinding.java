package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the camera frame, the camera switch and the continue text. All three are final and
 * assigned once.
 */
public abstract class CameraBaseBinding extends ViewDataBinding {

    public final FrameLayout frAds;
    public final SwitchCompat switchCamera;
    public final TextView tvContinue;

    public CameraBaseBinding(View view, FrameLayout frame, SwitchCompat switchCamera, TextView continueText) {
        super(null, view, 0);
        this.frAds = frame;
        this.switchCamera = switchCamera;
        this.tvContinue = continueText;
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

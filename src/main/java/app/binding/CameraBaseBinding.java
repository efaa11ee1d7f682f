/*
 * Keeps three views a subclass maps and passes in: a FrameLayout stored as frAds, a SwitchCompat,
 * and a TextView stored as tvContinue, each set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public abstract class CameraBaseBinding extends BaseBinding {

    public final FrameLayout frAds;
    public final SwitchCompat switchCamera;
    public final TextView tvContinue;

    public CameraBaseBinding(View view, FrameLayout frame, SwitchCompat switchCamera, TextView continueText) {
        super(view, 0, null);
        this.frAds = frame;
        this.switchCamera = switchCamera;
        this.tvContinue = continueText;
    }



}

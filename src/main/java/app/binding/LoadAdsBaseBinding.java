package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.e_2;

/**
 * Holds the frame for the ad layout. It is assigned once in the constructor.
 */
public abstract class LoadAdsBaseBinding extends e_2 {

    public final FrameLayout frAds;
    public LoadAdsBaseBinding(View view, FrameLayout frAds) {
        super(view, 0, null);
        this.frAds = frAds;
    }




}

/*
 * Keeps the FrameLayout for ads that a subclass maps from its layout; set once, in the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;


public abstract class LoadAdsBaseBinding extends BaseBinding {

    public final FrameLayout frAds;
    public LoadAdsBaseBinding(View view, FrameLayout frAds) {
        super(view, 0, null);
        this.frAds = frAds;
    }




}

// Stand-in for the com.amazic mediation SDK (not served by any registry); shape taken from the calls of the library fragment app/ads/listeners/ForwardingAdListener.java.
// A banner holder: the view its ad is shown in.
package com.amazic.admobMeditationSdk.adx;

import android.view.View;

public class banner {
    public View adView;
}

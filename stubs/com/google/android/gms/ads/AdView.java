// Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView), which no registry serves here.
// No ad ever loads into it; the app only keeps it and destroys it before the next load.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}

// Stand-in for the com.amazic.ads ads library (not served by any registry): the banner manager. No ad ever loads:
// each load (at creation and on reload) is logged as "no ad"; the banner container stays as the app's code left it.
package com.amazic.ads.util.manager.banner;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

public class BannerManager {
    private final Activity activity;
    private boolean reloadAds;

    public BannerManager(Activity activity, LifecycleOwner lifecycleOwner, BannerBuilder builder) {
        this.activity = activity;
        load();
    }

    public void setReloadAds() {
        reloadAds = true;
    }

    public void reloadAdNow() {
        load();
    }

    private void load() {
        Log.i("BannerManager", activity.getClass().getSimpleName() + ": no banner ad");
    }
}

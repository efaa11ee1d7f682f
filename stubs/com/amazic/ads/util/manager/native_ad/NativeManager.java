// Stand-in for the com.amazic.ads ads library (not served by any registry): the native-ad manager. No ad ever loads:
// each load (at creation and on reload) is logged as "no ad"; the container stays as the app's code left it.
package com.amazic.ads.util.manager.native_ad;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

public class NativeManager {
    private final NativeBuilder builder;

    public NativeManager(Activity activity, LifecycleOwner lifecycleOwner, NativeBuilder builder) {
        this.builder = builder;
        reloadAdNow();
    }

    public void reloadAdNow() {
        Log.i("NativeManager", "ids " + builder.getListIdAd() + ": no native ad");
    }
}

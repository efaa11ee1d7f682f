// Stand-in for the com.amazic.ads ads library (not served by any registry): the native-ad settings the app builds
// (its container, its layouts and the ad ids).
package com.amazic.ads.util.manager.native_ad;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NativeBuilder {
    final FrameLayout container;
    private List<String> listIdAd = new ArrayList<>();

    public NativeBuilder(Context context, FrameLayout container, int layoutNative, int layoutShimmer, int layoutMeta) {
        this.container = container;
    }

    public void setListIdAd(List<String> listIdAd) {
        this.listIdAd = listIdAd;
    }

    List<String> getListIdAd() {
        return listIdAd;
    }
}

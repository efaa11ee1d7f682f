// Stand-in for the com.amazic.ads ads library (not served by any registry): the Admob facade, with the members the
// app calls. No ad ever loads: each load tells the app's callback, on the main looper, that no ad came; a show
// (there is never a loaded ad) calls the callback's onNextAction at once.
package com.amazic.ads.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amazic.ads.callback.BannerCallBack;
import com.amazic.ads.callback.InterCallback;
import com.amazic.ads.callback.NativeCallback;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public class Admob {
    private static final String TAG = "Admob";
    private static Admob instance;
    private Context context;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** The error each load reports: no ad came. */
    static LoadAdError noAd(List<String> ids) {
        return new LoadAdError(3, "No ad (stand-in; ids " + ids + ")", "com.google.android.gms.ads");
    }

    static void later(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    public void loadBannerFloor(Activity activity, List<String> ids, BannerCallBack callback) {
        Log.i(TAG, "loadBannerFloor " + ids + ": no ad");
        later(() -> callback.onAdFailedToLoad(noAd(ids)));
    }

    /** Returns the banner view the app keeps (it never gets an ad); the listener is told that no ad came. */
    public AdView loadCollapsibleBannerFloorWithReload(Activity activity, List<String> ids, String gravity,
                                                       BannerCallBack callback) {
        Log.i(TAG, "loadCollapsibleBannerFloorWithReload " + ids + " " + gravity + ": no ad");
        later(() -> callback.onAdFailedToLoad(noAd(ids)));
        return new AdView(activity);
    }

    public void loadInterAdsFloor(Context context, List<String> ids, InterCallback callback) {
        Log.i(TAG, "loadInterAdsFloor " + ids + ": no ad");
        later(() -> callback.onAdFailedToLoad(noAd(ids)));
    }

    public void showInterAds(Context context, InterstitialAd interstitialAd, InterCallback callback) {
        Log.i(TAG, "showInterAds: no ad to show");
        callback.onNextAction();
    }

    public void loadNativeAdFloor(Context context, List<String> ids, NativeCallback callback) {
        Log.i(TAG, "loadNativeAdFloor " + ids + ": no ad");
        later(callback::onAdFailedToLoad);
    }

    /** Fills the app's native ad view with a loaded ad; never reached here, since no native ad ever loads. */
    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView adView) {
    }
}

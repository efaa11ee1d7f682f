// Stand-in for the com.amazic.ads ads library (not served by any registry): the splash ad (app-open or
// interstitial, chosen by the app's flags and its "open_inter" rate such as "30_70"). No ad ever loads: the chosen
// callback gets onAdFailedToLoad and then onNextAction (with neither type allowed: the interstitial callback's
// onNextAction only). The report waits until the activity is started; onCheckShowSplashWhenFail delivers a report
// that is still waiting when the screen comes back.
package com.amazic.ads.util;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.amazic.ads.callback.AdCallback;
import com.amazic.ads.callback.InterCallback;

import java.util.Collections;

public class AdsSplash {
    private final Activity activity;
    private final boolean showInter;
    private final boolean showOpen;
    private final String rate;
    /** True from a show request until its "no ad" report has been delivered. */
    private boolean waiting;

    private AdsSplash(Activity activity, boolean showInter, boolean showOpen, String rate) {
        this.activity = activity;
        this.showInter = showInter;
        this.showOpen = showOpen;
        this.rate = rate;
    }

    public static AdsSplash init(Activity activity, boolean showInter, boolean showOpen, String rate) {
        return new AdsSplash(activity, showInter, showOpen, rate);
    }

    public void showAdsSplashApi(AdCallback openCallback, InterCallback interCallback) {
        waiting = true;
        Admob.later(() -> report(openCallback, interCallback));
    }

    public void onCheckShowSplashWhenFail(AdCallback openCallback, InterCallback interCallback) {
        if (waiting && isStarted()) {
            report(openCallback, interCallback);
        }
    }

    private boolean isStarted() {
        return !(activity instanceof LifecycleOwner)
                || ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /** App-open when it alone is allowed, or both are and its share of the rate ("open_inter") is at least half. */
    private boolean openChosen() {
        if (!showOpen) {
            return false;
        }
        if (!showInter) {
            return true;
        }
        String[] parts = rate.split("_");
        try {
            return Integer.parseInt(parts[0].trim()) >= Integer.parseInt(parts[1].trim());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void report(AdCallback openCallback, InterCallback interCallback) {
        if (!waiting || !isStarted() || activity.isFinishing()) {
            return;
        }
        waiting = false;
        if (openChosen()) {
            Log.i("AdsSplash", "app-open splash: no ad");
            openCallback.onAdFailedToLoad(Admob.noAd(Collections.emptyList()));
            openCallback.onNextAction();
        } else if (showInter) {
            Log.i("AdsSplash", "interstitial splash: no ad");
            interCallback.onAdFailedToLoad(Admob.noAd(Collections.emptyList()));
            interCallback.onNextAction();
        } else {
            Log.i("AdsSplash", "no splash ad allowed");
            interCallback.onNextAction();
        }
    }
}

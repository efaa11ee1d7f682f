// Stand-in for the com.amazic.ads ads library (not served by any registry): the Application base class the app's
// App extends. It registers itself for the activity lifecycle callbacks that App overrides; the attribution and
// Facebook ids App supplies are only logged (no SDK is started).
package com.amazic.ads.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public abstract class AdsApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public abstract String getAppTokenAdjust();

    public abstract String getFacebookID();

    public abstract boolean buildDebug();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        Log.i("AdsApplication", "adjust token " + getAppTokenAdjust() + ", facebook id " + getFacebookID()
                + ", debug " + buildDebug());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

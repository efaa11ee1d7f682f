// Stand-in for the com.amazic.ads ads library (not served by any registry): the app-open-on-resume manager. It keeps
// what the app sets (the resume ad id, the activities with app-open on resume turned off); no ad is ever shown.
package com.amazic.ads.util;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static AppOpenManager instance;
    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private String appResumeAdId = "";

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }

    public void setAppResumeAdId(String adId) {
        appResumeAdId = adId;
    }
}

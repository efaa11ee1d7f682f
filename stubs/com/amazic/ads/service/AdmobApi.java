// Stand-in for the com.amazic.ads ads library (not served by any registry): the ad-id service. The real service
// fetches the ad unit ids by placement name from a server; here no ids are fetched, so each list is empty, and
// loadInterAll loads nothing (no ad ever loads).
package com.amazic.ads.service;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdmobApi {
    private static AdmobApi instance;
    private final Map<String, List<String>> idsByName = new HashMap<>();

    public static synchronized AdmobApi getInstance() {
        if (instance == null) {
            instance = new AdmobApi();
        }
        return instance;
    }

    public List<String> getListIDByName(String name) {
        List<String> ids = idsByName.get(name);
        return ids == null ? new ArrayList<>() : new ArrayList<>(ids);
    }

    public List<String> getListIDNativeLanguage() {
        return getListIDByName("native_language");
    }

    public List<String> getListIDNativePermission() {
        return getListIDByName("native_permission");
    }

    public void loadInterAll(Context context) {
        Log.i("AdmobApi", "loadInterAll: no ad");
    }
}

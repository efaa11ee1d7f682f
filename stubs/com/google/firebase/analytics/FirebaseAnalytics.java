// Stand-in for the Firebase Analytics SDK (com.google.firebase:firebase-analytics), which no registry serves here.
// Written from the app's calls: getInstance(Context), logEvent(String, Bundle) and the app's other call form
// a(Bundle, String). Each event and its parameters are written to android.util.Log (tag "FirebaseAnalytics").
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder(name);
        if (params != null) {
            for (String key : params.keySet()) {
                text.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i("FirebaseAnalytics", "event " + text);
    }

    /** The app's other form of logEvent: parameters first, then the event name. */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }
}

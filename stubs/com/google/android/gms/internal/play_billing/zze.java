// Stand-in: obfuscated Play Billing helper (version bundle and logging), as app/billing/BackgroundTask.kt calls it.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class zze {
    private zze() {
    }

    public static void zzc(Bundle bundle, String clientVersion, Object clientSettings) {
        bundle.putString("playBillingLibraryVersion", clientVersion);
    }

    public static void zzk(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzm(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}

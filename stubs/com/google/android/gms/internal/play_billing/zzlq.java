// Stand-in: obfuscated Play Billing API log record (see zzke).
package com.google.android.gms.internal.play_billing;

public class zzlq {
    public zzki result;

    public static zzlo zzc() {
        return new zzlo();
    }

    @Override
    public String toString() {
        return "api log: " + result;
    }
}

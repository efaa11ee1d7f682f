// Stand-in: obfuscated Play Billing billing-result detail record (see zzke).
package com.google.android.gms.internal.play_billing;

public class zzki {
    public int responseCode;
    public String debugMessage;
    public int reason;
    public String details;

    public static zzke zzc() {
        return new zzke();
    }

    @Override
    public String toString() {
        return "result " + responseCode + " " + debugMessage + " reason " + reason + (details == null ? "" : " " + details);
    }
}

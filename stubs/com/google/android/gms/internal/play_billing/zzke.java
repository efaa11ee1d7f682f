// Stand-in: obfuscated Play Billing log-record builders as app/billing/BackgroundTask.kt uses them: zzke builds a
// billing-result detail (zzki: response code, debug message, failure reason, details), zzlo builds the API log record
// (zzlq) around one.
package com.google.android.gms.internal.play_billing;

public class zzke {
    final zzki value = new zzki();

    public void zzn(int responseCode) { value.responseCode = responseCode; }

    public void zzm(String debugMessage) { value.debugMessage = debugMessage; }

    public void zzo(int reason) { value.reason = reason; }

    public void zza(String details) { value.details = details; }

    public Object zzf() { return value; }
}

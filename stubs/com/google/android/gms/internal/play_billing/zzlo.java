// Stand-in: obfuscated Play Billing API log-record builder (see zzke).
package com.google.android.gms.internal.play_billing;

public class zzlo {
    final zzlq value = new zzlq();

    public void zza(zzke builder) { value.result = builder.value; }

    public void zzm(zzki result) { value.result = result; }

    public Object zzf() { return value; }
}

// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry serves here; shape taken from the calls of the library fragments in app/ads/listeners, app/vungle and app/delegate.
// A loaded native ad's assets (headline zzh, images zzk, body zzf, icon zzb, call to action zzg, advertiser zze,
// star rating zzc, store zzj, price zzi, zzd, zza). None is ever loaded here.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class UnifiedNativeAd {
    public abstract String zzh();

    public abstract List<?> zzk();

    public abstract String zzf();

    public abstract Object zzb();

    public abstract String zzg();

    public abstract String zze();

    public abstract Double zzc();

    public abstract String zzj();

    public abstract String zzi();

    public abstract Object zzd();

    public abstract Object zza();
}

// Stand-in: obfuscated Play Billing service binder (isBillingSupported / with extra params), as app/billing/BackgroundTask.kt calls it.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzan {
    int zzy(int apiVersion, String packageName, String type) throws RemoteException;

    int zzc(int apiVersion, String packageName, String type, Bundle extraParams) throws RemoteException;
}

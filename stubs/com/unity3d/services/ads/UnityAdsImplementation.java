// Stand-in for the Unity Ads SDK's implementation class (not served): a(listener) is the posted step that answers a
// token request; the stand-in SDK never initializes, so there is no token (null).
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {
    }

    public static void a(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}

// Stand-in for the Unity Ads SDK's token listener (not served): told the ad token once it is ready.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}

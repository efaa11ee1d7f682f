// Stand-in for the Unity Ads SDK's initialization listener (not served), as taskdispatch/TaskRunner.kt calls it.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}

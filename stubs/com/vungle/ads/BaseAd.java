// Stand-in for the Vungle (Liftoff) Ads SDK's BaseAd (not served): an ad for a placement, as app/vungle/*.java receive it.
package com.vungle.ads;

public class BaseAd {
    public final String placementId;

    public BaseAd(String placementId) {
        this.placementId = placementId;
    }
}

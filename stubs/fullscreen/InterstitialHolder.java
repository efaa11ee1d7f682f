// Stand-in for the ads library's interstitial holder (its full-screen callback), as app/ads/listeners/FullScreenCallbackForwarder.java reads it.
package fullscreen;

public class InterstitialHolder {
    public AdEventCallback callback;
}

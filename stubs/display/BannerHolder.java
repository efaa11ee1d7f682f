// Stand-in for the ads library's banner holder (its full-screen callback), as app/ads/listeners/FullScreenCallbackForwarder.java reads it.
package display;

import fullscreen.AdEventCallback;

public class BannerHolder {
    public AdEventCallback callback;
}

// Stand-in for the ads library's rewarded holder (its full-screen callback), as app/ads/listeners/FullScreenCallbackForwarder.java reads it.
package fullscreen;

public class RewardedHolder {
    public AdEventCallback callback;
}

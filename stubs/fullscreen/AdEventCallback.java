// Stand-in for the ads library's full-screen event callback that its ad holders keep, as
// app/ads/listeners/FullScreenCallbackForwarder.java calls it.
package fullscreen;

public interface AdEventCallback {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToShow(int code, String message);

    void onAdImpression();

    void onAdOpened();
}

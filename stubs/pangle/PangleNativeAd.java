// Stand-in for a mediation adapter's Pangle native ad (its click/impression reporting callback), as app/delegate/Wrapper.kt reads it.
package pangle;

public class PangleNativeAd {
    public interface EventCallback {
        void reportAdClicked();

        void reportAdImpression();
    }

    public EventCallback callback;
}

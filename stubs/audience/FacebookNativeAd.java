// Stand-in for a mediation adapter's Facebook native ad (its video callback), as app/delegate/Wrapper.kt reads it.
package audience;

public class FacebookNativeAd {
    public interface VideoCallback {
        void onVideoComplete();
    }

    public VideoCallback callback;
}

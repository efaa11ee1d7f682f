// Stand-in for the ads library's custom-event holder (its AdMob custom-event listener), as
// app/ads/listeners/FullScreenCallbackForwarder.java reads it.
package loading;

import com.google.android.gms.ads.mediation.customevent.CustomEventListener;

public class ListenerHolder {
    public CustomEventListener listener;
}

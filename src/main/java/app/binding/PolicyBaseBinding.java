/*
 * Keeps the WebView that a subclass maps from its layout; the field is set once, in the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;


public abstract class PolicyBaseBinding extends BaseBinding {

    public final WebView policyWeb;

    public PolicyBaseBinding(View view, WebView policyWeb) {
        super(view, 0, null);
        this.policyWeb = policyWeb;
    }

}

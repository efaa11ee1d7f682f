package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.e_2;

/**
 * Holds the policy WebView. It is final and set once in the constructor.
 */
public abstract class PolicyBaseBinding extends e_2 {

    public final WebView policyWeb;

    public PolicyBaseBinding(View view, WebView policyWeb) {
        super(view, 0, null);
        this.policyWeb = policyWeb;
    }

}

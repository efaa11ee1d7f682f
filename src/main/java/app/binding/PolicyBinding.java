package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.belvarex.bmicalculator.weighttracker.R;

/**
 * Binds the policy screen: a ConstraintLayout root holding one WebView.
 */
public final class PolicyBinding extends PolicyBaseBinding{

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.view_policy, 1);
    }

    public PolicyBinding(View root) {
        // Count 2 covers the root in slot 0 and the WebView in slot 1.
        this(root, e_2.t(root, 2, viewIds));
    }

    // The layout's views are mapped once and then handed to the base class
    private PolicyBinding(View root, Object[] bindings) {
        super(root, (WebView) bindings[1]);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with bit 0x2 set, so r() is true until q() runs.
            dirtyFlags = 0x2L;
        }
        u();
    }

    @Override
    public void q() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

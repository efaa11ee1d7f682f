/*
 * Maps a ConstraintLayout root and the WebView with id view_policy, passes the WebView to
 * PolicyBaseBinding, clears the root's tag and registers the binding on the root. A rebind is then
 * scheduled, and executeBindings only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvarex.bmicalculator.weighttracker.R;

public final class PolicyBinding extends PolicyBaseBinding{

    /**
     * One id at slot 1 plus the root at slot 0 gives the array size 2 passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.view_policy, 1);
    }

    public PolicyBinding(View root) {
        this(root, mapBindings(null, root, 2, null, viewIds));
    }

    // The layout's views are mapped once and then handed to the base class
    private PolicyBinding(View root, Object[] bindings) {
        // bindings[1] must be a WebView, or the cast throws ClassCastException.
        super(root, (WebView) bindings[1]);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with bit 0x2 set, so hasPendingBindings() is true until executeBindings() runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

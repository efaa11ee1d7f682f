/*
 * Holds the three views of the welcome screen, found once by id through viewIds and cast by slot
 * in the private constructor, with slot 0 as the root. No variables are bound. dirtyFlags is set
 * to 1 at construction and executeBindings only clears it under the instance lock.
 * hasPendingBindings reports true until that clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.belvarex.bmicalculator.weighttracker.R;

/**
 * Binding of activity_welcome_app: the native-ad frame, the view shown beside an allowed ad and
 * the continue button.
 */
public final class WelcomeAppBinding extends BaseBinding {

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.fr_ads, 1);
        viewIds.put(R.id.view, 2);
        viewIds.put(R.id.tv_continue, 3);
    }

    public final FrameLayout frAds;
    public final View view;
    public final TextView tvContinue;
    /**
     * The -1 initializer never shows, because the constructor replaces it with 1 before requesting
     * the first rebind.
     */
    private long dirtyFlags = -1L;

    public WelcomeAppBinding(View root) {
        this(root, mapBindings(null, root, 4, null, viewIds));
    }

    private WelcomeAppBinding(View root, Object[] bindings) {
        super(root, 0, null);
        frAds = (FrameLayout) bindings[1];
        view = (View) bindings[2];
        tvContinue = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}

/*
 * Maps a LinearLayout root with three id'd text views, keeps none of them in fields, and only
 * tracks whether its scheduled rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.belvarex.bmicalculator.weighttracker.R;

public final class ErrorBinding extends BaseBinding{

    /**
     * Three ids in slots 1 to 3 plus the root in slot 0 give the array size 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_content, 2);
        viewIds.put(R.id.tv_try_again, 3);
    }

    public ErrorBinding(View root) {
        super(root, 0, null);
        Object[] bindings = mapBindings(null, root, 4, null, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings sets it
            // to 0.
            dirtyFlags = 0x1L;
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

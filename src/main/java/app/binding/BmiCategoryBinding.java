/*
 * Binds a layout with a LinearLayout root and 18 id'd views but keeps none of them in fields; the
 * mapped array is used only to clear the root's tag. The constructor registers the binding on the
 * root, marks it dirty and schedules a rebind; executeBindings then zeroes dirtyFlags, the only
 * state hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.belvarex.bmicalculator.weighttracker.R;

public final class BmiCategoryBinding extends BaseBinding {


    /**
     * Maps each layout id to its slot in the array mapBindings returns; slot 0 is the root, so 18
     * ids need the size 19 passed below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.iv_obese_class3, 1);
        viewIds.put(R.id.imageView5, 2);
        viewIds.put(R.id.imageView6, 3);
        viewIds.put(R.id.iv_obese_class2, 4);
        viewIds.put(R.id.imageView7, 5);
        viewIds.put(R.id.imageView8, 6);
        viewIds.put(R.id.iv_obese_class1, 7);
        viewIds.put(R.id.imageView9, 8);
        viewIds.put(R.id.iv_overweight, 9);
        viewIds.put(R.id.imageView11, 10);
        viewIds.put(R.id.iv_normal, 11);
        viewIds.put(R.id.imageView12, 12);
        viewIds.put(R.id.iv_underweight, 13);
        viewIds.put(R.id.imageView13, 14);
        viewIds.put(R.id.iv_very_underweight, 15);
        viewIds.put(R.id.imageView14, 16);
        viewIds.put(R.id.iv_severely_underweight, 17);
        viewIds.put(R.id.imageView15, 18);
    }

    public BmiCategoryBinding(View root) {
        super(root, 0, null);
        Object[] bindings = mapBindings(null, root, 19, null, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding lets the data binding library find this binding from
        // the root view.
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

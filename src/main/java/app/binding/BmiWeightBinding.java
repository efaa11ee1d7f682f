/*
 * Maps a LinearLayout root and ten id'd views and passes the bmi and weight views and the
 * ViewPager2 to BmiWeightBaseBinding. After registering itself on the root it sets dirtyFlags to
 * 0x2 and schedules a rebind; executeBindings resets the flag to 0, so hasPendingBindings is true
 * from construction until that first rebind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.belvarex.bmicalculator.weighttracker.R;
import com.belvarex.bmicalculator.weighttracker.utils.custom.GradientTextView;

public final class BmiWeightBinding extends BmiWeightBaseBinding{

    /**
     * Index per id in the mapped array; index 0 is the root, which is why 10 ids give the size 11
     * passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.ll_bmi, 2);
        viewIds.put(R.id.iv_bmi, 3);
        viewIds.put(R.id.tv_bmi, 4);
        viewIds.put(R.id.vw_bmi, 5);
        viewIds.put(R.id.ll_weight, 6);
        viewIds.put(R.id.iv_weight, 7);
        viewIds.put(R.id.tv_weight, 8);
        viewIds.put(R.id.vw_weight, 9);
        viewIds.put(R.id.viewpager2, 10);
    }

    public BmiWeightBinding(View view) {
        this(view, mapBindings(null, view, 11, null, viewIds));
    }

    // The layout's views are mapped once and then handed to the base class
    private BmiWeightBinding(View view, Object[] bindings) {
        // Arguments follow the base constructor's order: slots 3 and 7 as icons, 2 and 6 as
        // layouts, 4 and 8 as texts, 10 as the pager, 5 and 9 as plain Views; a slot of the wrong
        // type throws ClassCastException, and one of the right type silently fills the wrong
        // field.
        super(view, (ImageView) bindings[3],
                (ImageView) bindings[7],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[6],
                (GradientTextView) bindings[4],
                (GradientTextView) bindings[8],
                (ViewPager2) bindings[10],
                (View) bindings[5],
                (View) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set under the instance lock, the same lock that executeBindings() and hasPendingBindings()
            // use.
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

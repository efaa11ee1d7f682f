/*
 * Holds typed references to the tutorial layout's views, found once when the binding is made. The
 * public constructor has mapBindings fill an array of eight slots, slot 0 being the root and slots
 * 1 to 7 the views listed in viewIds. The private constructor then copies those slots into final
 * fields. The layout binds no expressions, so executeBindings only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belvarex.bmicalculator.weighttracker.R;

import app.binding.BaseBinding;

/**
 * Binding of activity_tutorial: the pager, its dots, title, description and next button, the
 * native-ad frame and the spacer shown when there is no native ad.
 */
public final class TutorialBinding extends BaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; the slot numbers must match the casts
     * in the private constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.fr_ads, 1);
        viewIds.put(R.id.view, 2);
        viewIds.put(R.id.view_pager, 3);
        viewIds.put(R.id.next_button, 4);
        viewIds.put(R.id.dots_layout, 5);
        viewIds.put(R.id.title_text, 6);
        viewIds.put(R.id.description_text, 7);
    }

    public final FrameLayout frAds;
    public final View view;
    public final ViewPager2 viewPager;
    public final TextView nextButton;
    public final LinearLayout dotsLayout;
    public final TextView titleText;
    public final TextView descriptionText;
    private long dirtyFlags = -1L;

    public TutorialBinding(View root) {
        // 8 is the array size: slot 0 for the root plus the seven mapped views.
        this(root, mapBindings(null, root, 8, null, viewIds));
    }

    private TutorialBinding(View root, Object[] bindings) {
        super(root, 0, null);
        frAds = (FrameLayout) bindings[1];
        view = (View) bindings[2];
        viewPager = (ViewPager2) bindings[3];
        nextButton = (TextView) bindings[4];
        dotsLayout = (LinearLayout) bindings[5];
        titleText = (TextView) bindings[6];
        descriptionText = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marking the binding dirty and then requesting a rebind lets executeBindings run once.
        // After that run, hasPendingBindings reports false.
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

/*
 * Connects the views of an inflated layout to BmiBinding. A static table maps view IDs to slots 3
 * to 58 of a 59-slot array, and the public constructor fills that array through mapBindings. The
 * private constructor then casts chosen slots into BmiBinding's constructor, clears two view tags,
 * binds the included view and attaches itself to the root view. dirtyFlags is shared under the
 * instance lock: the constructor sets it, executeBindings() clears it and hasPendingBindings()
 * reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.belvarex.bmicalculator.weighttracker.R;

/**
 * Declares only the ID table and the flag field; every view reference it exposes comes from the
 * arguments it hands to BmiBinding's constructor.
 */
public final class CalculatorBinding extends BmiBinding {

    /**
     * Keys are R.id values and values are slots in the array that mapBindings returns. Slots 0, 1
     * and 2 have no entry here; the private constructor reads them as the root LinearLayout, a
     * FrameLayout and the optional included view.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * Starts at -1L, with all 64 bits set, so the object counts as pending from field
     * initialisation. The constructor narrows it to 2L, and executeBindings() sets it to 0L.
     */
    public long dirtyFlags = -1L;

    static {
        idIndexMap = new SparseIntArray();
        // Example: the view with R.id.iv_back lands in slot 3, which the private constructor
        // passes as its first ImageView argument.
        idIndexMap.put(R.id.iv_back, 3);
        idIndexMap.put(R.id.root2, 4);
        idIndexMap.put(R.id.root3, 5);
        idIndexMap.put(R.id.textView2, 6);
        idIndexMap.put(R.id.rl_result_gender, 7);
        idIndexMap.put(R.id.iv_gender, 8);
        idIndexMap.put(R.id.tv_result_gender, 9);
        idIndexMap.put(R.id.iv_result_gender, 10);
        idIndexMap.put(R.id.ll_unsl_gender, 11);
        idIndexMap.put(R.id.rl_unselect_gender, 12);
        idIndexMap.put(R.id.iv_male, 13);
        idIndexMap.put(R.id.tv_unselect_gender, 14);
        idIndexMap.put(R.id.iv_unselect_gender, 15);
        idIndexMap.put(R.id.rl_unselect_gender1, 16);
        idIndexMap.put(R.id.iv_female, 17);
        idIndexMap.put(R.id.tv_unselect_gender1, 18);
        idIndexMap.put(R.id.iv_unselect_gender1, 19);
        idIndexMap.put(R.id.rl_unselect_gender2, 20);
        idIndexMap.put(R.id.iv_other, 21);
        idIndexMap.put(R.id.tv_unselect_gender2, 22);
        idIndexMap.put(R.id.iv_unselect_gender2, 23);
        idIndexMap.put(R.id.textView5, 24);
        idIndexMap.put(R.id.rl_select_date, 25);
        idIndexMap.put(R.id.tv_date, 26);
        idIndexMap.put(R.id.iv_select_date, 27);
        idIndexMap.put(R.id.textView3, 28);
        idIndexMap.put(R.id.linearLayout, 29);
        // et_your_age goes to slot 30, which is cast to AppCompatEditText and passed as the first
        // view argument. If that ID sits on another view type, the cast throws ClassCastException.
        idIndexMap.put(R.id.et_your_age, 30);
        idIndexMap.put(R.id.textView6, 31);
        idIndexMap.put(R.id.linearLayout2, 32);
        idIndexMap.put(R.id.et_your_height, 33);
        idIndexMap.put(R.id.rl_result_height, 34);
        idIndexMap.put(R.id.tv_result_height, 35);
        idIndexMap.put(R.id.iv_result_height, 36);
        idIndexMap.put(R.id.ll_unit_height, 37);
        idIndexMap.put(R.id.rl_unselect_height, 38);
        idIndexMap.put(R.id.tv_unselect_height, 39);
        idIndexMap.put(R.id.iv_unselect_height, 40);
        idIndexMap.put(R.id.rl_unselect_height2, 41);
        idIndexMap.put(R.id.tv_unselect_height2, 42);
        idIndexMap.put(R.id.iv_unselect_height2, 43);
        idIndexMap.put(R.id.textView7, 44);
        idIndexMap.put(R.id.linearLayout4, 45);
        idIndexMap.put(R.id.et_your_weight, 46);
        idIndexMap.put(R.id.rl_result_weight, 47);
        idIndexMap.put(R.id.tv_result_weight, 48);
        idIndexMap.put(R.id.iv_result_weight, 49);
        idIndexMap.put(R.id.ll_unit_weight, 50);
        idIndexMap.put(R.id.rl_unselect_weight, 51);
        idIndexMap.put(R.id.tv_unselect_weight, 52);
        idIndexMap.put(R.id.iv_unselect_weight, 53);
        idIndexMap.put(R.id.rl_unselect_weight2, 54);
        idIndexMap.put(R.id.tv_unselect_weight2, 55);
        idIndexMap.put(R.id.iv_unselect_weight2, 56);
        idIndexMap.put(R.id.ll_calculate, 57);
        // The highest slot is 58, so the array needs 59 entries, matching the count passed in the
        // public constructor. Adding an ID beyond 58 means raising that count too.
        idIndexMap.put(R.id.relay_ads, 58);
    }

    /**
     * Takes the root of an already inflated layout; mapBindings collects the views into the
     * 59-slot array before the private constructor runs.
     */
    public CalculatorBinding(View view) {
        this(view, mapBindings(null, view, 59, null, idIndexMap));
    }

    /**
     * The casts below follow the parameter order of BmiBinding's constructor, not slot order. For
     * example, slot 30 comes first and slot 1 (the FrameLayout) comes after slot 46, so reordering
     * them would hand views to the wrong parameters.
     */
    private CalculatorBinding(View view, Object[] boundViews) {
        super(view,
                (AppCompatEditText) boundViews[30],
                (AppCompatEditText) boundViews[33],
                (AppCompatEditText) boundViews[46],
                (FrameLayout) boundViews[1],
                (ImageView) boundViews[3],
                (ImageView) boundViews[8],
                (ImageView) boundViews[10],
                (ImageView) boundViews[36],
                (ImageView) boundViews[49],
                (ImageView) boundViews[27],
                (ImageView) boundViews[15],
                (ImageView) boundViews[19],
                (ImageView) boundViews[23],
                (ImageView) boundViews[40],
                (ImageView) boundViews[43],
                (ImageView) boundViews[53],
                (ImageView) boundViews[56],
                (LinearLayout) boundViews[57],
                (LinearLayout) boundViews[37],
                (LinearLayout) boundViews[50],
                (LinearLayout) boundViews[11],
                (RelativeLayout) boundViews[7],
                (LinearLayout) boundViews[34],
                (LinearLayout) boundViews[47],
                (RelativeLayout) boundViews[25],
                (RelativeLayout) boundViews[12],
                (RelativeLayout) boundViews[16],
                (RelativeLayout) boundViews[20],
                (LinearLayout) boundViews[38],
                (LinearLayout) boundViews[41],
                (LinearLayout) boundViews[51],
                (LinearLayout) boundViews[54],
                (NestedScrollView) boundViews[4],
                (ConstraintLayout) boundViews[5],
                (TextView) boundViews[26],
                (TextView) boundViews[9],
                (TextView) boundViews[35],
                (TextView) boundViews[48],
                (TextView) boundViews[14],
                (TextView) boundViews[18],
                (TextView) boundViews[22],
                (TextView) boundViews[39],
                (TextView) boundViews[42],
                (TextView) boundViews[52],
                (TextView) boundViews[55]);
        // frAds is inherited from BmiBinding. Its tag and the tag of the root LinearLayout in slot
        // 0 are set to null only after mapBindings has already read the views.
        frAds.setTag(null);
        ((LinearLayout) boundViews[0]).setTag(null);
        // Binds the included layout, if present.
        Object includedView = boundViews[2];
        // Slot 2 has no ID entry, so null here means the layout supplied nothing for it, and the
        // shimmer binding is skipped.
        if (includedView != null) {
            ShimmerBindings.bindShimmerNativeBtnTop((View) includedView);
        }
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // root can fetch it with getTag(R.id.dataBinding).
        view.setTag(com.belvarex.bmicalculator.weighttracker.R.id.dataBinding, this);
        // Same lock as executeBindings() and hasPendingBindings(), so flag updates and checks do not
        // interleave.
        synchronized (this) {
            // Bit 1 is set before requestRebind() so that hasPendingBindings() reports pending work until
            // executeBindings() resets it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Writes to no view; its only effect is clearing dirtyFlags, so a second call has the same
     * result as the first.
     */
    @Override
    protected final void executeBindings() {
        // Resets all bits, so hasPendingBindings() returns false until a bit is set again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, whether 2L after construction or -1L from the
            // field initialiser.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when dirtyFlags was 0L, meaning executeBindings() has run and nothing has
        // set a bit since.
        return false;
    }
}

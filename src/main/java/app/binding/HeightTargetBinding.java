/*
 * Connects the views of an inflated layout to AddWeightFirstBinding. A static table maps view IDs
 * to slots 3 to 65 of a 66-slot array, filled by mapBindings in the public constructor. The
 * private constructor casts chosen slots, in the superclass's parameter order, into
 * AddWeightFirstBinding's constructor. It then clears two tags, binds the optional included view
 * in slot 2, stores itself on the root view and sets dirtyFlags. executeBindings() clears
 * dirtyFlags and hasPendingBindings() reads it, both under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.belvarex.bmicalculator.weighttracker.R;

/**
 * Declares only the ID table and the flag field; all of its view references come from the
 * arguments handed to AddWeightFirstBinding.
 */
public final class HeightTargetBinding extends AddWeightFirstBinding {

    /**
     * Maps R.id values to array slots. Slots 0, 1 and 2 are absent; the private constructor reads
     * them as the root LinearLayout, a FrameLayout and the optional included view.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * Starts as -1L, with all bits set, so it is non-zero from field initialisation; the
     * constructor then writes 2L and executeBindings() writes 0L.
     */
    public long dirtyFlags = -1L;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.iv_back, 3);
        idIndexMap.put(R.id.root2, 4);
        idIndexMap.put(R.id.root3, 5);
        idIndexMap.put(R.id.textView5, 6);
        idIndexMap.put(R.id.rl_select_date, 7);
        idIndexMap.put(R.id.tv_date, 8);
        idIndexMap.put(R.id.iv_select_date, 9);
        idIndexMap.put(R.id.textView6, 10);
        idIndexMap.put(R.id.ll_yourheight, 11);
        idIndexMap.put(R.id.et_your_height, 12);
        idIndexMap.put(R.id.ll_result_your_height, 13);
        idIndexMap.put(R.id.tv_result_height, 14);
        idIndexMap.put(R.id.iv_result_height, 15);
        idIndexMap.put(R.id.ll_unit_height, 16);
        idIndexMap.put(R.id.rl_unselect_height, 17);
        idIndexMap.put(R.id.tv_unselect_height, 18);
        idIndexMap.put(R.id.iv_unselect_height, 19);
        idIndexMap.put(R.id.rl_unselect_height2, 20);
        idIndexMap.put(R.id.tv_unselect_height2, 21);
        idIndexMap.put(R.id.iv_unselect_height2, 22);
        idIndexMap.put(R.id.textView8, 23);
        idIndexMap.put(R.id.ll_start_weight, 24);
        // Example: et_start_weight maps to slot 25, which becomes the fourth AppCompatEditText
        // argument, after slots 51, 52 and 53.
        idIndexMap.put(R.id.et_start_weight, 25);
        idIndexMap.put(R.id.rl_start_weight, 26);
        idIndexMap.put(R.id.tv_start_weight, 27);
        idIndexMap.put(R.id.iv_start_weight, 28);
        idIndexMap.put(R.id.ll_unit_weight, 29);
        idIndexMap.put(R.id.rl_unselect_weight, 30);
        idIndexMap.put(R.id.tv_unselect_weight, 31);
        idIndexMap.put(R.id.iv_unselect_weight, 32);
        idIndexMap.put(R.id.rl_unselect_weight2, 33);
        idIndexMap.put(R.id.tv_unselect_weight2, 34);
        idIndexMap.put(R.id.iv_unselect_weight2, 35);
        idIndexMap.put(R.id.textView7, 36);
        idIndexMap.put(R.id.linearLayout4, 37);
        idIndexMap.put(R.id.et_target_weight, 38);
        idIndexMap.put(R.id.rl_target_weight, 39);
        idIndexMap.put(R.id.tv_target_weight, 40);
        idIndexMap.put(R.id.iv_target_weight, 41);
        idIndexMap.put(R.id.ll_unit_weight3, 42);
        idIndexMap.put(R.id.rl_unselect_weight3, 43);
        idIndexMap.put(R.id.tv_unselect_weight3, 44);
        idIndexMap.put(R.id.iv_unselect_weight3, 45);
        idIndexMap.put(R.id.rl_unselect_weight4, 46);
        idIndexMap.put(R.id.tv_unselect_weight4, 47);
        idIndexMap.put(R.id.iv_unselect_weight4, 48);
        idIndexMap.put(R.id.textView9, 49);
        idIndexMap.put(R.id.linearLayout2, 50);
        // et_measurement1 takes slot 51, which the private constructor passes first of all view
        // arguments.
        idIndexMap.put(R.id.et_measurement1, 51);
        idIndexMap.put(R.id.et_measurement2, 52);
        idIndexMap.put(R.id.et_measurement3, 53);
        idIndexMap.put(R.id.rl_result_height, 54);
        idIndexMap.put(R.id.tv_result_height2, 55);
        idIndexMap.put(R.id.iv_result_height2, 56);
        idIndexMap.put(R.id.ll_unit_height2, 57);
        idIndexMap.put(R.id.rl_unselect_height3, 58);
        idIndexMap.put(R.id.tv_unselect_height3, 59);
        idIndexMap.put(R.id.iv_unselect_height3, 60);
        idIndexMap.put(R.id.rl_unselect_height4, 61);
        idIndexMap.put(R.id.tv_unselect_height4, 62);
        idIndexMap.put(R.id.iv_unselect_height4, 63);
        // Slot 64 is cast to TextView, so the view carrying ll_add_weight must be a TextView or a
        // subclass of it; otherwise construction throws ClassCastException.
        idIndexMap.put(R.id.ll_add_weight, 64);
        // The highest slot is 65, so the array needs 66 entries, which matches the count in the
        // public constructor. A new ID beyond 65 needs that count raised.
        idIndexMap.put(R.id.relay_ads, 65);
    }

    /**
     * Expects the root of an already inflated layout; mapBindings builds the 66-slot array before
     * the private constructor runs.
     */
    public HeightTargetBinding(View view) {
        this(view, mapBindings(null, view, 66, null, idIndexMap));
    }

    /**
     * The order of the casts must match AddWeightFirstBinding's parameters: six AppCompatEditText
     * slots, the FrameLayout, the ImageViews, TextView slot 64, the LinearLayouts, then the
     * scroll, constraint and text views. IDs prefixed rl_, such as rl_start_weight in slot 26, are
     * cast to LinearLayout, so those views must be LinearLayouts.
     */
    private HeightTargetBinding(View view, Object[] boundViews) {
        super(view,
                (AppCompatEditText) boundViews[51],
                (AppCompatEditText) boundViews[52],
                (AppCompatEditText) boundViews[53],
                (AppCompatEditText) boundViews[25],
                (AppCompatEditText) boundViews[38],
                (AppCompatEditText) boundViews[12],
                (FrameLayout) boundViews[1],
                (ImageView) boundViews[3],
                (ImageView) boundViews[15],
                (ImageView) boundViews[56],
                (ImageView) boundViews[9],
                (ImageView) boundViews[28],
                (ImageView) boundViews[41],
                (ImageView) boundViews[19],
                (ImageView) boundViews[22],
                (ImageView) boundViews[60],
                (ImageView) boundViews[63],
                (ImageView) boundViews[32],
                (ImageView) boundViews[35],
                (ImageView) boundViews[45],
                (ImageView) boundViews[48],
                (TextView) boundViews[64],
                (LinearLayout) boundViews[13],
                (LinearLayout) boundViews[16],
                (LinearLayout) boundViews[57],
                (LinearLayout) boundViews[29],
                (LinearLayout) boundViews[42],
                (LinearLayout) boundViews[54],
                (LinearLayout) boundViews[26],
                (LinearLayout) boundViews[39],
                (LinearLayout) boundViews[17],
                (LinearLayout) boundViews[20],
                (LinearLayout) boundViews[58],
                (LinearLayout) boundViews[61],
                (LinearLayout) boundViews[30],
                (LinearLayout) boundViews[33],
                (LinearLayout) boundViews[43],
                (LinearLayout) boundViews[46],
                (NestedScrollView) boundViews[4],
                (ConstraintLayout) boundViews[5],
                (TextView) boundViews[8],
                (TextView) boundViews[14],
                (TextView) boundViews[55],
                (TextView) boundViews[27],
                (TextView) boundViews[40],
                (TextView) boundViews[18],
                (TextView) boundViews[21],
                (TextView) boundViews[59],
                (TextView) boundViews[62],
                (TextView) boundViews[31],
                (TextView) boundViews[34],
                (TextView) boundViews[44],
                (TextView) boundViews[47]);
        // frAds comes from AddWeightFirstBinding. Its tag and the tag of the root LinearLayout in
        // slot 0 are nulled only after mapBindings has read the views.
        frAds.setTag(null);
        ((LinearLayout) boundViews[0]).setTag(null);
        // Binds the included layout, if present.
        Object includedView = boundViews[2];
        // Slot 2 has no ID in the table, so null here means the layout supplied nothing for it and
        // the shimmer binding is skipped.
        if (includedView != null) {
            ShimmerBindings.bindShimmerNativeBtnTop((View) includedView);
        }
        // Stores this binding on the root view under R.id.dataBinding, so getTag(R.id.dataBinding)
        // on the root returns it.
        view.setTag(com.belvarex.bmicalculator.weighttracker.R.id.dataBinding, this);
        // Uses the same monitor as executeBindings() and hasPendingBindings(), so flag writes and reads
        // never interleave.
        synchronized (this) {
            // Sets bit 1 before requestRebind() runs, so hasPendingBindings() returns true until
            // executeBindings() clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // Clears every bit. After this, hasPendingBindings() returns false until a flag is set again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, whether 2L from the constructor or -1L from
            // the field initialiser.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when dirtyFlags was 0L, that is after executeBindings() and before any
        // later write.
        return false;
    }
}

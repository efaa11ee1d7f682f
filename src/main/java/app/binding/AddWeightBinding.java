/*
 * Holds direct references to the views of the add-weight layout, found once in a single pass over
 * the view tree, and exposes several of them under extra names. The public constructor collects
 * the views into a 32-slot array keyed by idIndexMap. The private constructor casts each slot into
 * a final field, copies the aliases, clears the binding tags and attaches itself to the root.
 * After construction only dirtyFlags changes, always under the instance lock, and a rebind does
 * nothing but clear it.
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
 * Binding of activity_add_weight (AddWeightV2Activity). Slot 0 is the root LinearLayout, slot 1 the tagged fr_ads
 * FrameLayout, the others come from the id map. Fields are named after the layout ids; the aliases below are the names
 * AddWeightV2Activity, AddWeightClickListener2, TextChangeListener and KeyboardAdsListener use for the same views.
 */
public class AddWeightBinding extends BaseBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns. It is filled once in
     * the static block and shared by every instance. The highest index is 31, so any new entry
     * must stay below the slot count of 32 passed in the public constructor.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Any nonzero value means bindings are pending. It starts at -1, the constructor sets it to 1
     * before requesting a rebind, and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        idIndexMap.put(R.id.iv_back, 2);
        idIndexMap.put(R.id.root2, 3);
        idIndexMap.put(R.id.root3, 4);
        idIndexMap.put(R.id.tv_date, 5);
        idIndexMap.put(R.id.iv_select_date, 6);
        idIndexMap.put(R.id.et_current_weight, 7);
        idIndexMap.put(R.id.rl_result_weight, 8);
        idIndexMap.put(R.id.tv_result_weight, 9);
        idIndexMap.put(R.id.iv_result_weight, 10);
        idIndexMap.put(R.id.ll_unit_weight, 11);
        idIndexMap.put(R.id.rl_unselect_weight3, 12);
        idIndexMap.put(R.id.tv_unselect_weight3, 13);
        idIndexMap.put(R.id.iv_unselect_weight3, 14);
        idIndexMap.put(R.id.rl_unselect_weight4, 15);
        idIndexMap.put(R.id.tv_unselect_weight4, 16);
        idIndexMap.put(R.id.iv_unselect_weight4, 17);
        idIndexMap.put(R.id.et_measurement1, 18);
        idIndexMap.put(R.id.et_measurement2, 19);
        idIndexMap.put(R.id.et_measurement3, 20);
        idIndexMap.put(R.id.rl_result_height, 21);
        idIndexMap.put(R.id.tv_result_height2, 22);
        idIndexMap.put(R.id.iv_result_height2, 23);
        idIndexMap.put(R.id.ll_unit_height, 24);
        idIndexMap.put(R.id.rl_unselect_height3, 25);
        idIndexMap.put(R.id.tv_unselect_height3, 26);
        idIndexMap.put(R.id.iv_unselect_height3, 27);
        idIndexMap.put(R.id.rl_unselect_height4, 28);
        idIndexMap.put(R.id.tv_unselect_height4, 29);
        idIndexMap.put(R.id.iv_unselect_height4, 30);
        idIndexMap.put(R.id.ll_add_weight, 31);
    }

    public final FrameLayout frAds;
    public final ImageView ivBack;
    public final NestedScrollView root2;
    public final ConstraintLayout root3;
    public final TextView tvDate;
    public final ImageView ivSelectDate;
    public final AppCompatEditText etCurrentWeight;
    public final LinearLayout rlResultWeight;
    public final TextView tvResultWeight;
    public final ImageView ivResultWeight;
    public final LinearLayout llUnitWeight;
    public final LinearLayout rlUnselectWeight3;
    public final TextView tvUnselectWeight3;
    public final ImageView ivUnselectWeight3;
    public final LinearLayout rlUnselectWeight4;
    public final TextView tvUnselectWeight4;
    public final ImageView ivUnselectWeight4;
    public final AppCompatEditText etMeasurement1;
    public final AppCompatEditText etMeasurement2;
    public final AppCompatEditText etMeasurement3;
    public final LinearLayout rlResultHeight;
    public final TextView tvResultHeight2;
    public final ImageView ivResultHeight2;
    public final LinearLayout llUnitHeight;
    public final LinearLayout rlUnselectHeight3;
    public final TextView tvUnselectHeight3;
    public final ImageView ivUnselectHeight3;
    public final LinearLayout rlUnselectHeight4;
    public final TextView tvUnselectHeight4;
    public final ImageView ivUnselectHeight4;
    /**
     * llAddWeight is slot 31 and is cast to TextView, so the layout's view with that id must be a
     * TextView or a subclass, or construction throws ClassCastException.
     */
    public final TextView llAddWeight;

    /**
     * Each alias holds the same object as its source field and is copied once in the constructor.
     * For example, edtWeight, etWeight and weightInput all hold etCurrentWeight, so editing one
     * assignment moves only that one name.
     */
    public final AppCompatEditText edtWeight;
    public final NestedScrollView clickArea;
    public final ConstraintLayout clickArea2;
    public final LinearLayout layoutOptions;
    public final LinearLayout layoutOptions2;
    public final AppCompatEditText etWeight;
    public final LinearLayout layoutHeightUnitOptions;
    public final ImageView ivHeightUnitArrow;
    public final LinearLayout layoutHeightUnit;
    public final TextView tvHeightUnit;
    public final TextView tvHeightUnitOption3;
    public final TextView tvHeightUnitOption4;
    public final TextView tvWeightUnit;
    public final LinearLayout layoutWeightUnitOptions;
    public final ImageView ivWeightUnitArrow;
    public final LinearLayout layoutWeightUnit;
    public final TextView tvWeightUnitOption3;
    public final TextView tvWeightUnitOption4;
    public final AppCompatEditText weightInput;
    public final TextView confirmButton;
    /**
     * rootLayout is the root view handed to the constructor, not an entry of the slot array.
     */
    public final View rootLayout;

    /**
     * mapBindings walks the inflated tree once and puts each tagged view, and each view whose id
     * is in idIndexMap, at its slot in a 32-entry array. A view missing from the layout leaves its
     * slot null.
     */
    public AddWeightBinding(View view) {
        this(view, mapBindings(null, view, 32, null, idIndexMap));
    }

    /**
     * Every cast assumes the layout supplies a view of the matching type for that slot. A null
     * slot passes the cast and leaves its field null.
     */
    private AddWeightBinding(View root, Object[] views) {
        super(root, 0, null);
        this.frAds = (FrameLayout) views[1];
        this.ivBack = (ImageView) views[2];
        this.root2 = (NestedScrollView) views[3];
        this.root3 = (ConstraintLayout) views[4];
        this.tvDate = (TextView) views[5];
        this.ivSelectDate = (ImageView) views[6];
        this.etCurrentWeight = (AppCompatEditText) views[7];
        this.rlResultWeight = (LinearLayout) views[8];
        this.tvResultWeight = (TextView) views[9];
        this.ivResultWeight = (ImageView) views[10];
        this.llUnitWeight = (LinearLayout) views[11];
        this.rlUnselectWeight3 = (LinearLayout) views[12];
        this.tvUnselectWeight3 = (TextView) views[13];
        this.ivUnselectWeight3 = (ImageView) views[14];
        this.rlUnselectWeight4 = (LinearLayout) views[15];
        this.tvUnselectWeight4 = (TextView) views[16];
        this.ivUnselectWeight4 = (ImageView) views[17];
        this.etMeasurement1 = (AppCompatEditText) views[18];
        this.etMeasurement2 = (AppCompatEditText) views[19];
        this.etMeasurement3 = (AppCompatEditText) views[20];
        this.rlResultHeight = (LinearLayout) views[21];
        this.tvResultHeight2 = (TextView) views[22];
        this.ivResultHeight2 = (ImageView) views[23];
        this.llUnitHeight = (LinearLayout) views[24];
        this.rlUnselectHeight3 = (LinearLayout) views[25];
        this.tvUnselectHeight3 = (TextView) views[26];
        this.ivUnselectHeight3 = (ImageView) views[27];
        this.rlUnselectHeight4 = (LinearLayout) views[28];
        this.tvUnselectHeight4 = (TextView) views[29];
        this.ivUnselectHeight4 = (ImageView) views[30];
        this.llAddWeight = (TextView) views[31];
        this.edtWeight = etCurrentWeight;
        this.clickArea = root2;
        this.clickArea2 = root3;
        // layoutOptions and layoutHeightUnitOptions both hold llUnitHeight, and layoutOptions2 and
        // layoutWeightUnitOptions both hold llUnitWeight.
        this.layoutOptions = llUnitHeight;
        this.layoutOptions2 = llUnitWeight;
        this.etWeight = etCurrentWeight;
        this.layoutHeightUnitOptions = llUnitHeight;
        this.ivHeightUnitArrow = ivResultHeight2;
        this.layoutHeightUnit = rlResultHeight;
        this.tvHeightUnit = tvResultHeight2;
        this.tvHeightUnitOption3 = tvUnselectHeight3;
        this.tvHeightUnitOption4 = tvUnselectHeight4;
        this.tvWeightUnit = tvResultWeight;
        this.layoutWeightUnitOptions = llUnitWeight;
        this.ivWeightUnitArrow = ivResultWeight;
        this.layoutWeightUnit = rlResultWeight;
        this.tvWeightUnitOption3 = tvUnselectWeight3;
        this.tvWeightUnitOption4 = tvUnselectWeight4;
        this.weightInput = etCurrentWeight;
        this.confirmButton = llAddWeight;
        this.rootLayout = root;
        // mapBindings has already read the plain tags that put frAds and the root layout in slots
        // 1 and 0, so they are cleared here. The binding is then stored under the separate keyed
        // tag R.id.dataBinding, which is where DataBindingUtil.getBinding looks for it.
        frAds.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Written under the lock because executeBindings clears the same flag from the rebind that
        // requestRebind schedules next.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // This layout binds no variables, so the pass only marks the binding clean, and
        // hasPendingBindings reports false afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock as its writes, so callers see either the pending
        // state or the cleared one and never a partial update.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}

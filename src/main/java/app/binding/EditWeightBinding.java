/*
 * Holds the views of the edit-weight screen as final fields. A subclass passes the views in, the
 * constructor stores each under its own name, and then points a second set of names at the same
 * objects. Several names share one view: the current-weight box is also edtWeight and etWeight,
 * tvDate is also tvWeightValue and tvWeightText, and llUnitHeight is also llHeightEdit and
 * optionalUnitList. A change made through any name is therefore visible through all of them.
 * Nothing is looked up here; only the root and the views passed in are used.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;


/**
 * Base binding of activity_edit_weight (impl: AddMeasurementBindingImpl). Fields are named after the layout ids, in
 * the order the impl passes them (fr_ads is the impl's frameLayout); the aliases below are the names
 * EditWeightV2Activity, EditWeightClickListener and KeyboardAdsListener use for the same views.
 */
public abstract class EditWeightBinding extends BaseBinding {

    /**
     * Each of these inputs has two aliases. etCurrentWeight is edtWeight and etWeight, and each
     * etMeasurement box is the edtMeasure and etMeasure of the same number.
     */
    public final AppCompatEditText etCurrentWeight;
    public final AppCompatEditText etMeasurement1;
    public final AppCompatEditText etMeasurement2;
    public final AppCompatEditText etMeasurement3;
    /**
     * Also exposed as frAds.
     */
    public final FrameLayout frameLayout;
    public final ImageView ivBack;
    /**
     * ivBack, ivDel and ivSelectDate have no aliases.
     */
    public final ImageView ivDel;
    /**
     * These two icons double as the dropdown arrows: ivWeightArrow for current weight and
     * ivOptionalArrow for measurements.
     */
    public final ImageView ivResultCurrentWeight;
    public final ImageView ivResultMeasurements;
    public final ImageView ivSelectDate;
    /**
     * The ivUnselect icons have no aliases.
     */
    public final ImageView ivUnselectHeight3;
    public final ImageView ivUnselectHeight4;
    public final ImageView ivUnselectWeight3;
    public final ImageView ivUnselectWeight4;
    /**
     * Declared as a TextView despite its prefix, and not aliased.
     */
    public final TextView llSaveEdit;
    /**
     * Each unit list has two aliases. llUnitHeight is llHeightEdit and optionalUnitList, and
     * llUnitWeight is llWeightEdit and weightUnitList.
     */
    public final LinearLayout llUnitHeight;
    public final LinearLayout llUnitWeight;
    /**
     * The rows that open the lists are weightUnitButton for current weight and optionalUnitButton
     * for measurements.
     */
    public final LinearLayout rlResultCurrentWeight;
    public final LinearLayout rlResultMeasurements;
    public final LinearLayout rlUnselectHeight3;
    public final LinearLayout rlUnselectHeight4;
    public final LinearLayout rlUnselectWeight3;
    public final LinearLayout rlUnselectWeight4;
    /**
     * root2 is also btnWeightEdit and root3 is also btnHeightEdit; the aliases keep the scroll and
     * constraint types.
     */
    public final NestedScrollView root2;
    public final ConstraintLayout root3;
    public final TextView tvDate;
    /**
     * tvResultCurrentWeight is also tvWeightUnit. tvResultMeasurements has two aliases,
     * tvHeightUnit and tvOptionalUnit, so text set through one of them replaces text set through
     * the other.
     */
    public final TextView tvResultCurrentWeight;
    public final TextView tvResultMeasurements;
    /**
     * Height option texts 3 and 4 become tvOptionalCm and tvOptionalFtIn, and weight option texts
     * 3 and 4 become tvWeightKg and tvWeightLb.
     */
    public final TextView tvUnselectHeight3;
    public final TextView tvUnselectHeight4;
    public final TextView tvUnselectWeight3;
    public final TextView tvUnselectWeight4;

    // The same views under the names the screen's other classes use.
    public final FrameLayout frAds;
    /**
     * The same root view that is handed to the superclass constructor.
     */
    public final View rootLayout;
    public final NestedScrollView btnWeightEdit;
    public final ConstraintLayout btnHeightEdit;
    public final TextView tvWeightValue;
    public final TextView tvWeightUnit;
    public final TextView tvHeightUnit;
    public final AppCompatEditText edtWeight;
    public final AppCompatEditText edtMeasure1;
    public final AppCompatEditText edtMeasure2;
    public final AppCompatEditText edtMeasure3;
    public final LinearLayout llWeightEdit;
    public final LinearLayout llHeightEdit;
    public final AppCompatEditText etWeight;
    public final AppCompatEditText etMeasure1;
    public final AppCompatEditText etMeasure2;
    public final AppCompatEditText etMeasure3;
    public final TextView tvWeightText;
    public final LinearLayout optionalUnitList;
    public final ImageView ivOptionalArrow;
    public final LinearLayout optionalUnitButton;
    public final TextView tvOptionalUnit;
    public final TextView tvOptionalCm;
    public final TextView tvOptionalFtIn;
    public final LinearLayout weightUnitList;
    public final ImageView ivWeightArrow;
    public final LinearLayout weightUnitButton;
    public final TextView tvWeightKg;
    public final TextView tvWeightLb;

    /**
     * Protected, so only subclasses build it. They must pass the views in exactly this order,
     * because neighbouring parameters of one type can be swapped without a compile error.
     */
    protected EditWeightBinding(View root,
            AppCompatEditText etCurrentWeight,
            AppCompatEditText etMeasurement1,
            AppCompatEditText etMeasurement2,
            AppCompatEditText etMeasurement3,
            FrameLayout frameLayout,
            ImageView ivBack,
            ImageView ivDel,
            ImageView ivResultCurrentWeight,
            ImageView ivResultMeasurements,
            ImageView ivSelectDate,
            ImageView ivUnselectHeight3,
            ImageView ivUnselectHeight4,
            ImageView ivUnselectWeight3,
            ImageView ivUnselectWeight4,
            TextView llSaveEdit,
            LinearLayout llUnitHeight,
            LinearLayout llUnitWeight,
            LinearLayout rlResultCurrentWeight,
            LinearLayout rlResultMeasurements,
            LinearLayout rlUnselectHeight3,
            LinearLayout rlUnselectHeight4,
            LinearLayout rlUnselectWeight3,
            LinearLayout rlUnselectWeight4,
            NestedScrollView root2,
            ConstraintLayout root3,
            TextView tvDate,
            TextView tvResultCurrentWeight,
            TextView tvResultMeasurements,
            TextView tvUnselectHeight3,
            TextView tvUnselectHeight4,
            TextView tvUnselectWeight3,
            TextView tvUnselectWeight4) {
        // Must come before any field is set, as Java requires.
        super(root, 0, null);
        this.etCurrentWeight = etCurrentWeight;
        this.etMeasurement1 = etMeasurement1;
        this.etMeasurement2 = etMeasurement2;
        this.etMeasurement3 = etMeasurement3;
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.ivDel = ivDel;
        this.ivResultCurrentWeight = ivResultCurrentWeight;
        this.ivResultMeasurements = ivResultMeasurements;
        this.ivSelectDate = ivSelectDate;
        this.ivUnselectHeight3 = ivUnselectHeight3;
        this.ivUnselectHeight4 = ivUnselectHeight4;
        this.ivUnselectWeight3 = ivUnselectWeight3;
        this.ivUnselectWeight4 = ivUnselectWeight4;
        this.llSaveEdit = llSaveEdit;
        this.llUnitHeight = llUnitHeight;
        this.llUnitWeight = llUnitWeight;
        this.rlResultCurrentWeight = rlResultCurrentWeight;
        this.rlResultMeasurements = rlResultMeasurements;
        this.rlUnselectHeight3 = rlUnselectHeight3;
        this.rlUnselectHeight4 = rlUnselectHeight4;
        this.rlUnselectWeight3 = rlUnselectWeight3;
        this.rlUnselectWeight4 = rlUnselectWeight4;
        this.root2 = root2;
        this.root3 = root3;
        this.tvDate = tvDate;
        this.tvResultCurrentWeight = tvResultCurrentWeight;
        this.tvResultMeasurements = tvResultMeasurements;
        this.tvUnselectHeight3 = tvUnselectHeight3;
        this.tvUnselectHeight4 = tvUnselectHeight4;
        this.tvUnselectWeight3 = tvUnselectWeight3;
        this.tvUnselectWeight4 = tvUnselectWeight4;
        // The alias block reads only parameters, so its lines may be reordered freely; each alias
        // ends up holding the same reference as its id-named field.
        this.frAds = frameLayout;
        this.rootLayout = root;
        this.btnWeightEdit = root2;
        this.btnHeightEdit = root3;
        this.tvWeightValue = tvDate;
        this.tvWeightUnit = tvResultCurrentWeight;
        this.tvHeightUnit = tvResultMeasurements;
        this.edtWeight = etCurrentWeight;
        this.edtMeasure1 = etMeasurement1;
        this.edtMeasure2 = etMeasurement2;
        this.edtMeasure3 = etMeasurement3;
        this.llWeightEdit = llUnitWeight;
        this.llHeightEdit = llUnitHeight;
        this.etWeight = etCurrentWeight;
        this.etMeasure1 = etMeasurement1;
        this.etMeasure2 = etMeasurement2;
        this.etMeasure3 = etMeasurement3;
        this.tvWeightText = tvDate;
        this.optionalUnitList = llUnitHeight;
        this.ivOptionalArrow = ivResultMeasurements;
        this.optionalUnitButton = rlResultMeasurements;
        this.tvOptionalUnit = tvResultMeasurements;
        this.tvOptionalCm = tvUnselectHeight3;
        this.tvOptionalFtIn = tvUnselectHeight4;
        this.weightUnitList = llUnitWeight;
        this.ivWeightArrow = ivResultCurrentWeight;
        this.weightUnitButton = rlResultCurrentWeight;
        this.tvWeightKg = tvUnselectWeight3;
        this.tvWeightLb = tvUnselectWeight4;
    }
}

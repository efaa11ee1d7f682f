/*
 * Holds a final reference to each view of the first add-weight layout, plus alias fields that
 * point at the same views under other names. A subclass finds the views and passes the root and 53
 * views to the protected constructor in a fixed parameter order. The constructor stores each view,
 * then assigns the aliases from the same parameters. Every field is final, so each alias is the
 * same object as its source for as long as the binding exists.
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
 * Base binding of activity_add_weight_first (impl: HeightTargetBinding). Fields are named after the layout ids, in
 * the order the impl passes them; the aliases below are the names AddWeightFirstV2Activity, AddWeightClickHandler,
 * AddWeightFirstTextWatcher and KeyboardAdsListener use for the same views.
 */
public abstract class AddWeightFirstBinding extends BaseBinding {

    /**
     * All three measurement fields have an edtMeasurement alias. etMeasurement1 is also
     * edtHeightValue and etMeasurement3 is also edtGoalWeight, while etMeasurement2 has no other
     * name.
     */
    public final AppCompatEditText etMeasurement1;
    public final AppCompatEditText etMeasurement2;
    public final AppCompatEditText etMeasurement3;
    /**
     * etStartWeight has the most aliases: edtStartWeight, edtStartHeight and txtWiegiht all hold
     * it. A listener set through any of these four names acts on the same field.
     */
    public final AppCompatEditText etStartWeight;
    /**
     * etTargetWeight can also be reached as edtTargetWeight, edtThirdValue and txtWeight2.
     */
    public final AppCompatEditText etTargetWeight;
    /**
     * etYourHeight is also held by edtHeight and editValue.
     */
    public final AppCompatEditText etYourHeight;
    /**
     * frAds, ivBack, ivSelectDate and tvDate have no alias, so code that uses them goes through
     * these names.
     */
    public final FrameLayout frAds;
    public final ImageView ivBack;
    public final ImageView ivResultHeight;
    public final ImageView ivResultHeight2;
    public final ImageView ivSelectDate;
    public final ImageView ivStartWeight;
    public final ImageView ivTargetWeight;
    public final ImageView ivUnselectHeight;
    public final ImageView ivUnselectHeight2;
    public final ImageView ivUnselectHeight3;
    public final ImageView ivUnselectHeight4;
    public final ImageView ivUnselectWeight;
    public final ImageView ivUnselectWeight2;
    public final ImageView ivUnselectWeight3;
    public final ImageView ivUnselectWeight4;
    /**
     * llAddWeight is typed TextView and is also exposed as signup.
     */
    public final TextView llAddWeight;
    /**
     * llResultYourHeight backs both layoutHeightUnit and layoutResultHeight.
     */
    public final LinearLayout llResultYourHeight;
    /**
     * Each unit-options container has two aliases. llUnitHeight is layoutHeightUnitOptions and
     * layoutOptions, llUnitHeight2 is layoutMeasureUnitOptions and layoutOptions3, llUnitWeight is
     * layoutStartWeightUnitOptions and layoutOptions2, and llUnitWeight3 is
     * layoutTargetWeightUnitOptions and layoutOptions4.
     */
    public final LinearLayout llUnitHeight;
    public final LinearLayout llUnitHeight2;
    public final LinearLayout llUnitWeight;
    public final LinearLayout llUnitWeight3;
    /**
     * rlResultHeight, ivResultHeight2 and tvResultHeight2 appear again as layoutMeasureUnit,
     * ivMeasureMore and tvMeasureUnit. rlStartWeight and rlTargetWeight appear as
     * layoutStartWeightUnit and layoutTargetWeightUnit.
     */
    public final LinearLayout rlResultHeight;
    public final LinearLayout rlStartWeight;
    public final LinearLayout rlTargetWeight;
    /**
     * The rl and iv unselect fields have no alias. Only their tv counterparts gain one, as
     * described below.
     */
    public final LinearLayout rlUnselectHeight;
    public final LinearLayout rlUnselectHeight2;
    public final LinearLayout rlUnselectHeight3;
    public final LinearLayout rlUnselectHeight4;
    public final LinearLayout rlUnselectWeight;
    public final LinearLayout rlUnselectWeight2;
    public final LinearLayout rlUnselectWeight3;
    public final LinearLayout rlUnselectWeight4;
    /**
     * root2 and root3 are also exposed as clickArea and clickArea2.
     */
    public final NestedScrollView root2;
    public final ConstraintLayout root3;
    public final TextView tvDate;
    public final TextView tvResultHeight;
    public final TextView tvResultHeight2;
    /**
     * tvStartWeight and tvTargetWeight each carry two aliases: tvStartWeightUnit and tvWeightUnit
     * for the first, and tvTargetWeightUnit and tvWeightUnit2 for the second.
     */
    public final TextView tvStartWeight;
    public final TextView tvTargetWeight;
    /**
     * Each tvUnselect field is aliased by the tvSelect field with the same suffix. For example,
     * tvUnselectWeight3 is tvSelectWeight3 and tvUnselectHeight is tvSelectHeight.
     */
    public final TextView tvUnselectHeight;
    public final TextView tvUnselectHeight2;
    public final TextView tvUnselectHeight3;
    public final TextView tvUnselectHeight4;
    public final TextView tvUnselectWeight;
    public final TextView tvUnselectWeight2;
    public final TextView tvUnselectWeight3;
    public final TextView tvUnselectWeight4;

    // The same views under the names the screen's other classes use.
    public final AppCompatEditText edtHeight;
    /**
     * An alias owns no view of its own. It and its source are both final and assigned once, so the
     * two always name the same view, and a null source gives a null alias.
     */
    public final AppCompatEditText edtStartWeight;
    public final AppCompatEditText edtTargetWeight;
    public final AppCompatEditText edtMeasurement1;
    public final AppCompatEditText edtMeasurement2;
    public final AppCompatEditText edtMeasurement3;
    /**
     * ivHeightMore holds ivResultHeight, and ivStartWeightMore and ivTargetWeightMore hold
     * ivStartWeight and ivTargetWeight.
     */
    public final ImageView ivHeightMore;
    public final ImageView ivMeasureMore;
    public final ImageView ivStartWeightMore;
    public final ImageView ivTargetWeightMore;
    public final LinearLayout layoutHeightUnit;
    public final LinearLayout layoutHeightUnitOptions;
    public final LinearLayout layoutMeasureUnitOptions;
    public final LinearLayout layoutStartWeightUnitOptions;
    public final LinearLayout layoutTargetWeightUnitOptions;
    public final LinearLayout layoutMeasureUnit;
    public final LinearLayout layoutStartWeightUnit;
    public final LinearLayout layoutTargetWeightUnit;
    public final TextView tvHeightUnit;
    public final TextView tvMeasureUnit;
    public final TextView tvStartWeightUnit;
    public final TextView tvTargetWeightUnit;
    public final TextView tvSelectHeight;
    public final TextView tvSelectHeight2;
    public final TextView tvSelectHeight3;
    public final TextView tvSelectHeight4;
    public final TextView tvSelectWeight;
    public final TextView tvSelectWeight2;
    public final TextView tvSelectWeight3;
    public final TextView tvSelectWeight4;
    public final AppCompatEditText edtHeightValue;
    public final AppCompatEditText edtGoalWeight;
    public final AppCompatEditText edtStartHeight;
    public final AppCompatEditText edtThirdValue;
    public final LinearLayout layoutResultHeight;
    public final LinearLayout layoutOptions;
    public final LinearLayout layoutOptions2;
    public final LinearLayout layoutOptions3;
    public final LinearLayout layoutOptions4;
    public final NestedScrollView clickArea;
    public final ConstraintLayout clickArea2;
    public final TextView tvWeightUnit;
    public final TextView tvWeightUnit2;
    public final AppCompatEditText editValue;
    public final AppCompatEditText txtWiegiht;
    public final AppCompatEditText txtWeight2;
    public final TextView signup;
    /**
     * rootLayout is the same root view that the constructor passes to the base class.
     */
    public final View rootLayout;

    /**
     * Many adjacent parameters share a type, for example six AppCompatEditText in a row and the
     * runs of ImageView, LinearLayout and TextView. Swapping two arguments of the same type still
     * compiles but binds the wrong view, so the subclass must pass them in exactly this order.
     */
    protected AddWeightFirstBinding(View root,
            AppCompatEditText etMeasurement1,
            AppCompatEditText etMeasurement2,
            AppCompatEditText etMeasurement3,
            AppCompatEditText etStartWeight,
            AppCompatEditText etTargetWeight,
            AppCompatEditText etYourHeight,
            FrameLayout frAds,
            ImageView ivBack,
            ImageView ivResultHeight,
            ImageView ivResultHeight2,
            ImageView ivSelectDate,
            ImageView ivStartWeight,
            ImageView ivTargetWeight,
            ImageView ivUnselectHeight,
            ImageView ivUnselectHeight2,
            ImageView ivUnselectHeight3,
            ImageView ivUnselectHeight4,
            ImageView ivUnselectWeight,
            ImageView ivUnselectWeight2,
            ImageView ivUnselectWeight3,
            ImageView ivUnselectWeight4,
            TextView llAddWeight,
            LinearLayout llResultYourHeight,
            LinearLayout llUnitHeight,
            LinearLayout llUnitHeight2,
            LinearLayout llUnitWeight,
            LinearLayout llUnitWeight3,
            LinearLayout rlResultHeight,
            LinearLayout rlStartWeight,
            LinearLayout rlTargetWeight,
            LinearLayout rlUnselectHeight,
            LinearLayout rlUnselectHeight2,
            LinearLayout rlUnselectHeight3,
            LinearLayout rlUnselectHeight4,
            LinearLayout rlUnselectWeight,
            LinearLayout rlUnselectWeight2,
            LinearLayout rlUnselectWeight3,
            LinearLayout rlUnselectWeight4,
            NestedScrollView root2,
            ConstraintLayout root3,
            TextView tvDate,
            TextView tvResultHeight,
            TextView tvResultHeight2,
            TextView tvStartWeight,
            TextView tvTargetWeight,
            TextView tvUnselectHeight,
            TextView tvUnselectHeight2,
            TextView tvUnselectHeight3,
            TextView tvUnselectHeight4,
            TextView tvUnselectWeight,
            TextView tvUnselectWeight2,
            TextView tvUnselectWeight3,
            TextView tvUnselectWeight4) {
        super(root, 0, null);
        // No argument is checked. A null view leaves its field null, along with every alias copied
        // from it.
        this.etMeasurement1 = etMeasurement1;
        this.etMeasurement2 = etMeasurement2;
        this.etMeasurement3 = etMeasurement3;
        this.etStartWeight = etStartWeight;
        this.etTargetWeight = etTargetWeight;
        this.etYourHeight = etYourHeight;
        this.frAds = frAds;
        this.ivBack = ivBack;
        this.ivResultHeight = ivResultHeight;
        this.ivResultHeight2 = ivResultHeight2;
        this.ivSelectDate = ivSelectDate;
        this.ivStartWeight = ivStartWeight;
        this.ivTargetWeight = ivTargetWeight;
        this.ivUnselectHeight = ivUnselectHeight;
        this.ivUnselectHeight2 = ivUnselectHeight2;
        this.ivUnselectHeight3 = ivUnselectHeight3;
        this.ivUnselectHeight4 = ivUnselectHeight4;
        this.ivUnselectWeight = ivUnselectWeight;
        this.ivUnselectWeight2 = ivUnselectWeight2;
        this.ivUnselectWeight3 = ivUnselectWeight3;
        this.ivUnselectWeight4 = ivUnselectWeight4;
        this.llAddWeight = llAddWeight;
        this.llResultYourHeight = llResultYourHeight;
        this.llUnitHeight = llUnitHeight;
        this.llUnitHeight2 = llUnitHeight2;
        this.llUnitWeight = llUnitWeight;
        this.llUnitWeight3 = llUnitWeight3;
        this.rlResultHeight = rlResultHeight;
        this.rlStartWeight = rlStartWeight;
        this.rlTargetWeight = rlTargetWeight;
        this.rlUnselectHeight = rlUnselectHeight;
        this.rlUnselectHeight2 = rlUnselectHeight2;
        this.rlUnselectHeight3 = rlUnselectHeight3;
        this.rlUnselectHeight4 = rlUnselectHeight4;
        this.rlUnselectWeight = rlUnselectWeight;
        this.rlUnselectWeight2 = rlUnselectWeight2;
        this.rlUnselectWeight3 = rlUnselectWeight3;
        this.rlUnselectWeight4 = rlUnselectWeight4;
        this.root2 = root2;
        this.root3 = root3;
        this.tvDate = tvDate;
        this.tvResultHeight = tvResultHeight;
        this.tvResultHeight2 = tvResultHeight2;
        this.tvStartWeight = tvStartWeight;
        this.tvTargetWeight = tvTargetWeight;
        this.tvUnselectHeight = tvUnselectHeight;
        this.tvUnselectHeight2 = tvUnselectHeight2;
        this.tvUnselectHeight3 = tvUnselectHeight3;
        this.tvUnselectHeight4 = tvUnselectHeight4;
        this.tvUnselectWeight = tvUnselectWeight;
        this.tvUnselectWeight2 = tvUnselectWeight2;
        this.tvUnselectWeight3 = tvUnselectWeight3;
        this.tvUnselectWeight4 = tvUnselectWeight4;
        // The right-hand names in this block are the constructor parameters, which shadow the
        // fields of the same name. Each alias therefore equals its source no matter where in the
        // constructor this block sits.
        this.edtHeight = etYourHeight;
        this.edtStartWeight = etStartWeight;
        this.edtTargetWeight = etTargetWeight;
        this.edtMeasurement1 = etMeasurement1;
        this.edtMeasurement2 = etMeasurement2;
        this.edtMeasurement3 = etMeasurement3;
        this.ivHeightMore = ivResultHeight;
        this.ivMeasureMore = ivResultHeight2;
        this.ivStartWeightMore = ivStartWeight;
        this.ivTargetWeightMore = ivTargetWeight;
        this.layoutHeightUnit = llResultYourHeight;
        this.layoutHeightUnitOptions = llUnitHeight;
        this.layoutMeasureUnitOptions = llUnitHeight2;
        this.layoutStartWeightUnitOptions = llUnitWeight;
        this.layoutTargetWeightUnitOptions = llUnitWeight3;
        this.layoutMeasureUnit = rlResultHeight;
        this.layoutStartWeightUnit = rlStartWeight;
        this.layoutTargetWeightUnit = rlTargetWeight;
        this.tvHeightUnit = tvResultHeight;
        this.tvMeasureUnit = tvResultHeight2;
        this.tvStartWeightUnit = tvStartWeight;
        this.tvTargetWeightUnit = tvTargetWeight;
        this.tvSelectHeight = tvUnselectHeight;
        this.tvSelectHeight2 = tvUnselectHeight2;
        this.tvSelectHeight3 = tvUnselectHeight3;
        this.tvSelectHeight4 = tvUnselectHeight4;
        this.tvSelectWeight = tvUnselectWeight;
        this.tvSelectWeight2 = tvUnselectWeight2;
        this.tvSelectWeight3 = tvUnselectWeight3;
        this.tvSelectWeight4 = tvUnselectWeight4;
        // edtHeightValue and edtGoalWeight take the first and third measurement inputs, and
        // edtStartHeight and edtThirdValue take the start and target weight inputs.
        this.edtHeightValue = etMeasurement1;
        this.edtGoalWeight = etMeasurement3;
        this.edtStartHeight = etStartWeight;
        this.edtThirdValue = etTargetWeight;
        this.layoutResultHeight = llResultYourHeight;
        this.layoutOptions = llUnitHeight;
        this.layoutOptions2 = llUnitWeight;
        this.layoutOptions3 = llUnitHeight2;
        this.layoutOptions4 = llUnitWeight3;
        this.clickArea = root2;
        this.clickArea2 = root3;
        // tvWeightUnit and tvWeightUnit2 repeat the start and target weight text views already
        // exposed as tvStartWeightUnit and tvTargetWeightUnit.
        this.tvWeightUnit = tvStartWeight;
        this.tvWeightUnit2 = tvTargetWeight;
        // editValue, txtWiegiht and txtWeight2 give the height, start-weight and target-weight
        // inputs a third name each.
        this.editValue = etYourHeight;
        this.txtWiegiht = etStartWeight;
        this.txtWeight2 = etTargetWeight;
        this.signup = llAddWeight;
        this.rootLayout = root;
    }
}

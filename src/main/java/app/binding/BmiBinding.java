/*
 * Collects every view of the BMI calculator screen into final fields so the screen's classes can
 * use them without further lookups. A subclass passes most views into the constructor, which
 * stores them, then finds six more rows and labels itself with findViewById on the root, and
 * finally points each group of alias names at those same objects. An alias is only a second
 * reference set once, so a view changed through any of its names shows the change through all of
 * them. Nothing here reacts to input.
 */
package app.binding;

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
 * The views of activity_calculate_bmi (the BMI calculator), as CalculatorBinding passes them: one
 * field per id, named after the id, in the constructor's (alphabetical) order. The screen's classes
 * were written against other names for the same views; those names follow, each set to its view.
 */
public abstract class BmiBinding extends BaseBinding {
    /**
     * The three input boxes. Each one is also exposed under four alias names further down: etAge,
     * edtAge, extraInput and firstInput for age, and the matching height and weight names. All of
     * them are this same object.
     */
    public final AppCompatEditText etYourAge;
    public final AppCompatEditText etYourHeight;
    public final AppCompatEditText etYourWeight;
    /**
     * No alias refers to the ad container, so this field is its only name.
     */
    public final FrameLayout frAds;
    public final ImageView ivBack;
    /**
     * Also reachable as iconGender.
     */
    public final ImageView ivGender;
    /**
     * These three icons are also the dropdown arrows: ivGenderArrow, ivHeightUnitArrow and
     * ivWeightUnitArrow.
     */
    public final ImageView ivResultGender;
    public final ImageView ivResultHeight;
    public final ImageView ivResultWeight;
    public final ImageView ivSelectDate;
    /**
     * None of the ivUnselect icons has an alias; code that uses the alias names only reaches their
     * rows and texts.
     */
    public final ImageView ivUnselectGender;
    public final ImageView ivUnselectGender1;
    public final ImageView ivUnselectGender2;
    public final ImageView ivUnselectHeight;
    public final ImageView ivUnselectHeight2;
    public final ImageView ivUnselectWeight;
    public final ImageView ivUnselectWeight2;
    /**
     * Also exposed as calculateButton for the text-watcher code.
     */
    public final LinearLayout llCalculate;
    /**
     * llUnslGender, llUnitHeight and llUnitWeight have two aliases each. llUnslGender is
     * llGenderUnselect and layoutGenderOptions, llUnitHeight is llGenderUnselect1 and
     * layoutHeightUnitOptions, and llUnitWeight is llGenderUnselect2 and layoutWeightUnitOptions.
     */
    public final LinearLayout llUnitHeight;
    public final LinearLayout llUnitWeight;
    public final LinearLayout llUnslGender;
    /**
     * Each alias of these rows (layoutGender, layoutHeightUnit, layoutWeightUnit) is declared with
     * the same view type, so changing a view's type in the layout means changing both the field
     * and its aliases.
     */
    public final RelativeLayout rlResultGender;
    public final LinearLayout rlResultHeight;
    public final LinearLayout rlResultWeight;
    public final RelativeLayout rlSelectDate;
    public final RelativeLayout rlUnselectGender;
    public final RelativeLayout rlUnselectGender1;
    public final RelativeLayout rlUnselectGender2;
    public final LinearLayout rlUnselectHeight;
    public final LinearLayout rlUnselectHeight2;
    public final LinearLayout rlUnselectWeight;
    public final LinearLayout rlUnselectWeight2;
    /**
     * Neither scroll root nor constraint root has an alias in this class.
     */
    public final NestedScrollView root2;
    public final ConstraintLayout root3;
    public final TextView tvDate;
    /**
     * Each result text has two aliases. tvResultGender is tvType and tvGender, tvResultHeight is
     * tvType1 and tvHeightUnit, and tvResultWeight is tvType2 and tvWeightUnit.
     */
    public final TextView tvResultGender;
    public final TextView tvResultHeight;
    public final TextView tvResultWeight;
    /**
     * The option texts are aliased by meaning: Gender, Gender1 and Gender2 become tvMale, tvFemale
     * and tvOther; the height pair becomes tvHeightCm and tvHeightFtIn; the weight pair becomes
     * tvWeightKg and tvWeightLb.
     */
    public final TextView tvUnselectGender;
    public final TextView tvUnselectGender1;
    public final TextView tvUnselectGender2;
    public final TextView tvUnselectHeight;
    public final TextView tvUnselectHeight2;
    public final TextView tvUnselectWeight;
    public final TextView tvUnselectWeight2;

    // Labels and input boxes of the layout that CalculatorBinding maps but does not pass on.
    public final TextView textView3;
    public final TextView textView6;
    public final TextView textView7;
    /**
     * These six are not passed in, so a root that lacks one of their ids leaves the field null,
     * and every alias copied from it is null too.
     */
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout4;

    // The names CalBmiV2Activity uses.
    public final AppCompatEditText etAge;
    public final AppCompatEditText etHeight;
    public final AppCompatEditText etWeight;
    public final ImageView iconGender;
    public final LinearLayout llGenderUnselect;
    public final LinearLayout llGenderUnselect1;
    public final LinearLayout llGenderUnselect2;
    /**
     * tvType and tvGender hold the same view, so setting text through either one overwrites what
     * the other shows.
     */
    public final TextView tvType;
    public final TextView tvGender;
    public final TextView tvType1;
    public final TextView tvHeightUnit;
    public final TextView tvType2;
    public final TextView tvWeightUnit;
    /**
     * These aliases copy the six looked-up fields, so they share those fields' null case.
     */
    public final TextView tvText1;
    public final TextView textMeasurement;
    public final TextView tvText2;
    public final TextView tvWeight;
    public final LinearLayout llBottomGender;
    public final LinearLayout iconMeasurement;
    public final LinearLayout iconWeight;

    // The names CalBmiClickHandler uses.
    public final AppCompatEditText edtAge;
    public final AppCompatEditText edtHeight;
    public final AppCompatEditText edtWeight;
    public final ImageView ivGenderArrow;
    public final ImageView ivHeightUnitArrow;
    public final ImageView ivWeightUnitArrow;
    public final LinearLayout layoutGenderOptions;
    public final LinearLayout layoutHeightUnitOptions;
    public final LinearLayout layoutWeightUnitOptions;
    /**
     * A RelativeLayout, unlike the height and weight unit rows, which are LinearLayouts.
     */
    public final RelativeLayout layoutGender;
    public final LinearLayout layoutHeightUnit;
    public final LinearLayout layoutWeightUnit;
    public final TextView tvMale;
    public final TextView tvFemale;
    public final TextView tvOther;
    public final TextView tvHeightCm;
    public final TextView tvHeightFtIn;
    public final TextView tvWeightKg;
    public final TextView tvWeightLb;

    // The names BmiTextWatcher uses.
    public final AppCompatEditText extraInput;
    public final AppCompatEditText heightInput;
    public final AppCompatEditText weightInput;
    public final LinearLayout calculateButton;

    // The names TextChangeListener uses.
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText thirdInput;

    /**
     * Takes the views in the same order as the fields above; swapping two arguments of the same
     * type would compile and silently bind the wrong views.
     */
    public BmiBinding(View view,
            AppCompatEditText etYourAge, AppCompatEditText etYourHeight, AppCompatEditText etYourWeight,
            FrameLayout frAds, ImageView ivBack, ImageView ivGender,
            ImageView ivResultGender, ImageView ivResultHeight, ImageView ivResultWeight,
            ImageView ivSelectDate, ImageView ivUnselectGender, ImageView ivUnselectGender1,
            ImageView ivUnselectGender2, ImageView ivUnselectHeight, ImageView ivUnselectHeight2,
            ImageView ivUnselectWeight, ImageView ivUnselectWeight2, LinearLayout llCalculate,
            LinearLayout llUnitHeight, LinearLayout llUnitWeight, LinearLayout llUnslGender,
            RelativeLayout rlResultGender, LinearLayout rlResultHeight, LinearLayout rlResultWeight,
            RelativeLayout rlSelectDate, RelativeLayout rlUnselectGender, RelativeLayout rlUnselectGender1,
            RelativeLayout rlUnselectGender2, LinearLayout rlUnselectHeight, LinearLayout rlUnselectHeight2,
            LinearLayout rlUnselectWeight, LinearLayout rlUnselectWeight2, NestedScrollView root2,
            ConstraintLayout root3, TextView tvDate, TextView tvResultGender,
            TextView tvResultHeight, TextView tvResultWeight, TextView tvUnselectGender,
            TextView tvUnselectGender1, TextView tvUnselectGender2, TextView tvUnselectHeight,
            TextView tvUnselectHeight2, TextView tvUnselectWeight, TextView tvUnselectWeight2) {
        // Must run first, since Java requires the superclass constructor call before any field of
        // this object is set.
        super(view, 0, null);
        this.etYourAge = etYourAge;
        this.etYourHeight = etYourHeight;
        this.etYourWeight = etYourWeight;
        this.frAds = frAds;
        this.ivBack = ivBack;
        this.ivGender = ivGender;
        this.ivResultGender = ivResultGender;
        this.ivResultHeight = ivResultHeight;
        this.ivResultWeight = ivResultWeight;
        this.ivSelectDate = ivSelectDate;
        this.ivUnselectGender = ivUnselectGender;
        this.ivUnselectGender1 = ivUnselectGender1;
        this.ivUnselectGender2 = ivUnselectGender2;
        this.ivUnselectHeight = ivUnselectHeight;
        this.ivUnselectHeight2 = ivUnselectHeight2;
        this.ivUnselectWeight = ivUnselectWeight;
        this.ivUnselectWeight2 = ivUnselectWeight2;
        this.llCalculate = llCalculate;
        this.llUnitHeight = llUnitHeight;
        this.llUnitWeight = llUnitWeight;
        this.llUnslGender = llUnslGender;
        this.rlResultGender = rlResultGender;
        this.rlResultHeight = rlResultHeight;
        this.rlResultWeight = rlResultWeight;
        this.rlSelectDate = rlSelectDate;
        this.rlUnselectGender = rlUnselectGender;
        this.rlUnselectGender1 = rlUnselectGender1;
        this.rlUnselectGender2 = rlUnselectGender2;
        this.rlUnselectHeight = rlUnselectHeight;
        this.rlUnselectHeight2 = rlUnselectHeight2;
        this.rlUnselectWeight = rlUnselectWeight;
        this.rlUnselectWeight2 = rlUnselectWeight2;
        this.root2 = root2;
        this.root3 = root3;
        this.tvDate = tvDate;
        this.tvResultGender = tvResultGender;
        this.tvResultHeight = tvResultHeight;
        this.tvResultWeight = tvResultWeight;
        this.tvUnselectGender = tvUnselectGender;
        this.tvUnselectGender1 = tvUnselectGender1;
        this.tvUnselectGender2 = tvUnselectGender2;
        this.tvUnselectHeight = tvUnselectHeight;
        this.tvUnselectHeight2 = tvUnselectHeight2;
        this.tvUnselectWeight = tvUnselectWeight;
        this.tvUnselectWeight2 = tvUnselectWeight2;
        // Searches the given root's subtree. The result is cast to the field's declared type, so a
        // view of another class under that id throws ClassCastException here.
        this.textView3 = view.findViewById(R.id.textView3);
        this.textView6 = view.findViewById(R.id.textView6);
        this.textView7 = view.findViewById(R.id.textView7);
        this.linearLayout = view.findViewById(R.id.linearLayout);
        this.linearLayout2 = view.findViewById(R.id.linearLayout2);
        this.linearLayout4 = view.findViewById(R.id.linearLayout4);
        // From here on, a name that matches a parameter reads the parameter, which is the same
        // reference just stored in the field of that name.
        this.etAge = etYourAge;
        this.etHeight = etYourHeight;
        this.etWeight = etYourWeight;
        this.iconGender = ivGender;
        this.llGenderUnselect = llUnslGender;
        this.llGenderUnselect1 = llUnitHeight;
        this.llGenderUnselect2 = llUnitWeight;
        this.tvType = tvResultGender;
        this.tvGender = tvResultGender;
        this.tvType1 = tvResultHeight;
        this.tvHeightUnit = tvResultHeight;
        this.tvType2 = tvResultWeight;
        this.tvWeightUnit = tvResultWeight;
        // textView3, textView6, textView7 and the linearLayout names have no parameter, so they
        // read the fields set by the finds above. Java rejects reading a blank final before it is
        // assigned, so these lines must stay after those finds.
        this.tvText1 = textView3;
        this.textMeasurement = textView6;
        this.tvText2 = textView7;
        this.tvWeight = textView7;
        this.llBottomGender = linearLayout;
        this.iconMeasurement = linearLayout2;
        this.iconWeight = linearLayout4;
        this.edtAge = etYourAge;
        this.edtHeight = etYourHeight;
        this.edtWeight = etYourWeight;
        this.ivGenderArrow = ivResultGender;
        this.ivHeightUnitArrow = ivResultHeight;
        this.ivWeightUnitArrow = ivResultWeight;
        this.layoutGenderOptions = llUnslGender;
        this.layoutHeightUnitOptions = llUnitHeight;
        this.layoutWeightUnitOptions = llUnitWeight;
        this.layoutGender = rlResultGender;
        this.layoutHeightUnit = rlResultHeight;
        this.layoutWeightUnit = rlResultWeight;
        this.tvMale = tvUnselectGender;
        this.tvFemale = tvUnselectGender1;
        this.tvOther = tvUnselectGender2;
        this.tvHeightCm = tvUnselectHeight;
        this.tvHeightFtIn = tvUnselectHeight2;
        this.tvWeightKg = tvUnselectWeight;
        this.tvWeightLb = tvUnselectWeight2;
        this.extraInput = etYourAge;
        this.heightInput = etYourHeight;
        this.weightInput = etYourWeight;
        this.calculateButton = llCalculate;
        // firstInput, secondInput and thirdInput follow the order age, height, weight.
        this.firstInput = etYourAge;
        this.secondInput = etYourHeight;
        this.thirdInput = etYourWeight;
    }
}

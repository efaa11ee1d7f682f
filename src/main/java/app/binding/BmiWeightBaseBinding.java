package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.belvarex.bmicalculator.weighttracker.utils.custom.GradientTextView;

/**
 * Base of BmiWeightBinding (the History tab's BMI / weight header and pager). The fields are named
 * as HistoryFragment, TabSwitchListener and PageChangeCallback read them; the ctor takes them in the impl's order.
 */
public abstract class BmiWeightBaseBinding extends BaseBinding {

    public final ImageView ivBmi;
    public final ImageView ivWeight;
    public final LinearLayout llBmi;
    public final LinearLayout llWeight;
    public final GradientTextView tvBmi;
    public final GradientTextView tvWeight;
    /** id viewpager2 */
    public final ViewPager2 viewPager;
    /** id vw_bmi */
    public final View indicatorBmi;
    /** id vw_weight */
    public final View indicatorWeight;

    public BmiWeightBaseBinding(View root, ImageView ivBmi, ImageView ivWeight, LinearLayout llBmi, LinearLayout llWeight,
                                GradientTextView tvBmi, GradientTextView tvWeight, ViewPager2 viewPager,
                                View indicatorBmi, View indicatorWeight) {
        super(root, 0, null);
        this.ivBmi = ivBmi;
        this.ivWeight = ivWeight;
        this.llBmi = llBmi;
        this.llWeight = llWeight;
        this.tvBmi = tvBmi;
        this.tvWeight = tvWeight;
        this.viewPager = viewPager;
        this.indicatorBmi = indicatorBmi;
        this.indicatorWeight = indicatorWeight;
    }
}

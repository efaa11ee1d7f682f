package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.belvarex.bmicalculator.weighttracker.utils.custom.GradientTextView;

/**
 * Base of BmiWeightAltBinding (the Statistic tab's BMI / weight header and pager): the same views,
 * under the same names, as the History tab's header, so it shares BmiWeightBaseBinding's fields.
 */
public abstract class BmiWeightAltBaseBinding extends BmiWeightBaseBinding {

    public BmiWeightAltBaseBinding(View root, ImageView ivBmi, ImageView ivWeight, LinearLayout llBmi, LinearLayout llWeight,
                                GradientTextView tvBmi, GradientTextView tvWeight, ViewPager2 viewPager,
                                View indicatorBmi, View indicatorWeight) {
        super(root, ivBmi, ivWeight, llBmi, llWeight, tvBmi, tvWeight, viewPager, indicatorBmi, indicatorWeight);
    }
}

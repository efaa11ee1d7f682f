package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Base of BmiResultBindingImpl (fragment_bmi, the Statistic tab's BMI page). The ctor takes the
 * views in the impl's order; the fields are named as BmiFragment and BmiClickListener read them.
 */
public abstract class BmiBinding2 extends BaseBinding {

    /** id barchart_bmi */
    public final BarChart barchartBmi;
    /** id bias_bmi; its parent is a ConstraintLayout */
    public final ImageView indicator;
    /** id cv_bmi_result */
    public final CardView cardCategory;
    public final LinearLayout llCal;
    public final LinearLayout llNoData;
    public final LinearLayout llResult;
    public final TextView tvCalNow;
    public final TextView tvDaily;
    /** id tv_information */
    public final TextView tvInfo;
    public final TextView tvMonthly;
    /** id tv_number */
    public final TextView tvBmiValue;
    /** id tv_result */
    public final TextView tvCategory;

    public BmiBinding2(View root, BarChart barchartBmi, ImageView indicator, CardView cardCategory, LinearLayout llCal,
                       LinearLayout llNoData, LinearLayout llResult, TextView tvCalNow, TextView tvDaily,
                       TextView tvInfo, TextView tvMonthly, TextView tvBmiValue, TextView tvCategory) {
        super(root, 0, null);
        this.barchartBmi = barchartBmi;
        this.indicator = indicator;
        this.cardCategory = cardCategory;
        this.llCal = llCal;
        this.llNoData = llNoData;
        this.llResult = llResult;
        this.tvCalNow = tvCalNow;
        this.tvDaily = tvDaily;
        this.tvInfo = tvInfo;
        this.tvMonthly = tvMonthly;
        this.tvBmiValue = tvBmiValue;
        this.tvCategory = tvCategory;
    }
}

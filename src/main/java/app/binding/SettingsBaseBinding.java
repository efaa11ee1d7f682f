/*
 * Abstract holder for the settings tab views. A concrete subclass finds the views and passes them
 * to the constructor, which hands the root to BaseBinding and stores each view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


/**
 * Views of the settings tab (fragment_settings), named as SettingsFragment reads them:
 * tvVersionCode = tv_app_version, tvValueWeight = tv_fist_weight, tvMarquee = tv_fist_weight0,
 * vLine = view_rate.
 */
public abstract class SettingsBaseBinding extends BaseBinding {

    public final LinearLayout llEditFirstWeight;
    public final LinearLayout llLanguage;
    public final LinearLayout llPrivacyPolicy;
    public final LinearLayout llRateUs;
    public final LinearLayout llShare;
    public final TextView tvVersionCode;
    public final TextView tvValueWeight;
    public final TextView tvMarquee;
    public final View vLine;

    /**
     * Arguments are positional: five LinearLayouts, then three TextViews, then the divider View.
     * Swapping two of the same type still compiles but wires the wrong row.
     */
    public SettingsBaseBinding(View view, LinearLayout llEditFirstWeight, LinearLayout llLanguage,
                               LinearLayout llPrivacyPolicy, LinearLayout llRateUs, LinearLayout llShare,
                               TextView tvVersionCode, TextView tvValueWeight, TextView tvMarquee, View vLine) {
        super(view, 0, null);
        this.llEditFirstWeight = llEditFirstWeight;
        this.llLanguage = llLanguage;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llRateUs = llRateUs;
        this.llShare = llShare;
        this.tvVersionCode = tvVersionCode;
        this.tvValueWeight = tvValueWeight;
        this.tvMarquee = tvMarquee;
        this.vLine = vLine;
    }
}

/*
 * Holds views of the bottom menu that a caller has already looked up and passes in, in constructor
 * order; nothing is searched for here. Four entries (About BMI, History, Settings, Statistic) each
 * have a container, an icon, a label and an extra View. The add-data entry has only its container.
 * getRoot returns the LinearLayout root, narrowing ViewBinding's View return type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The bottom menu included in activity_main (layout_main_menu), built by MainBinding.bindMenu.
 */
public final class MainMenuBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageView ivAboutBmi;
    public final ImageView ivHistory;
    public final ImageView ivSettings;
    public final ImageView ivStatistic;
    public final LinearLayout llAboutBmi;
    public final LinearLayout llAddData;
    public final LinearLayout llHistory;
    public final LinearLayout llSettings;
    public final LinearLayout llStatistic;
    public final TextView tvAboutBmi;
    public final TextView tvSettings;
    public final TextView tvStatistic;
    public final TextView tvHistory;
    public final View vwAboutBmi;
    public final View vwHistory;
    public final View vwSettings;
    public final View vwStatistic;

    /**
     * Arguments are positional and many share a type, so a swap still compiles. The icon and
     * container groups run alphabetically, but the labels run AboutBmi, Settings, Statistic,
     * History. No argument is checked for null.
     */
    public MainMenuBinding(LinearLayout rootView, ImageView ivAboutBmi, ImageView ivHistory, ImageView ivSettings,
                           ImageView ivStatistic, LinearLayout llAboutBmi, LinearLayout llAddData, LinearLayout llHistory,
                           LinearLayout llSettings, LinearLayout llStatistic, TextView tvAboutBmi, TextView tvSettings,
                           TextView tvStatistic, TextView tvHistory, View vwAboutBmi, View vwHistory, View vwSettings,
                           View vwStatistic) {
        this.rootView = rootView;
        this.ivAboutBmi = ivAboutBmi;
        this.ivHistory = ivHistory;
        this.ivSettings = ivSettings;
        this.ivStatistic = ivStatistic;
        this.llAboutBmi = llAboutBmi;
        this.llAddData = llAddData;
        this.llHistory = llHistory;
        this.llSettings = llSettings;
        this.llStatistic = llStatistic;
        this.tvAboutBmi = tvAboutBmi;
        this.tvSettings = tvSettings;
        this.tvStatistic = tvStatistic;
        this.tvHistory = tvHistory;
        this.vwAboutBmi = vwAboutBmi;
        this.vwHistory = vwHistory;
        this.vwSettings = vwSettings;
        this.vwStatistic = vwStatistic;
    }

    /**
     * Callers get the root typed as LinearLayout without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

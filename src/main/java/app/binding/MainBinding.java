/*
 * Builds the main-screen binding from an inflated layout, starting with a 7-slot array that
 * mapBindings fills. Slot 4, the included menu root, is passed on as a plain View and is also
 * turned into a MainMenuBinding by bindMenu. bindMenu looks up each menu child and throws if any
 * is absent. The remaining slots become the container, bottom-navigation and banner fields of
 * MainBaseBinding. After the tags are cleared, the binding attaches itself to the root's
 * dataBinding tag, and requestRebind() schedules a pass whose executeBindings() only resets
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.belvarex.bmicalculator.weighttracker.R;

public final class MainBinding extends MainBaseBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * The constructor sets this to 1 before requestRebind(); hasPendingBindings() treats any
     * nonzero value as pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.bottom_nav_main, 3);
        viewIdIndex.put(R.id.include, 4);
        viewIdIndex.put(R.id.main_container, 5);
        viewIdIndex.put(R.id.llBanner, 6);
    }

    public MainBinding(View view) {
        // Seven slots: 0 for the root ConstraintLayout and 3 to 6 from the table. The constructor
        // never reads slots 1 and 2.
        this(view, mapBindings(null, view, 7, null, viewIdIndex));
    }

    private MainBinding(View view, Object[] bindings) {
        // The view at index 4 (the included menu) goes to bindMenu. A menu with an absent child
        // therefore throws here, before any tag is set below.
        super(view, ((FrameLayout) bindings[5]), bindMenu(bindings[4]), ((View) bindings[4]), ((LinearLayout) bindings[3]), ((FrameLayout) bindings[6]));
        this.container.setTag(null);
        this.bottomNavMain.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero, so hasPendingBindings() returns true until executeBindings() sets it back to 0.
            this.dirtyFlags = 1L;
        }

        // Called last, after the tag is set and the flags are nonzero, so the scheduled pass finds
        // work to clear.
        this.requestRebind();
    }

    // Binds the included bottom menu; every child view is required.
    private static MainMenuBinding bindMenu(Object included) {
        // A missing include gives a null menu rather than an error. The child checks below
        // therefore apply only when the include exists.
        if (included == null) {
            return null;
        }

        View root = (View) included;
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming the first absent
        // child, and later lookups never run. For example, if iv_about_bmi exists but iv_history
        // does not, the block exits with id = R.id.iv_history.
        missingId: {
            id = R.id.iv_about_bmi;
            ImageView ivAboutBmi = ViewBindings.findChildViewById(root, R.id.iv_about_bmi);
            if (ivAboutBmi == null) {
                break missingId;
            }
            id = R.id.iv_history;
            ImageView ivHistory = ViewBindings.findChildViewById(root, R.id.iv_history);
            if (ivHistory == null) {
                break missingId;
            }
            id = R.id.iv_settings;
            ImageView ivSettings = ViewBindings.findChildViewById(root, R.id.iv_settings);
            if (ivSettings == null) {
                break missingId;
            }
            id = R.id.iv_statistic;
            ImageView ivStatistic = ViewBindings.findChildViewById(root, R.id.iv_statistic);
            if (ivStatistic == null) {
                break missingId;
            }
            id = R.id.ll_about_bmi;
            LinearLayout llAboutBmi = ViewBindings.findChildViewById(root, R.id.ll_about_bmi);
            if (llAboutBmi == null) {
                break missingId;
            }
            id = R.id.ll_add_data;
            LinearLayout llAddData = ViewBindings.findChildViewById(root, R.id.ll_add_data);
            if (llAddData == null) {
                break missingId;
            }
            id = R.id.ll_history;
            LinearLayout llHistory = ViewBindings.findChildViewById(root, R.id.ll_history);
            if (llHistory == null) {
                break missingId;
            }
            id = R.id.ll_settings;
            LinearLayout llSettings = ViewBindings.findChildViewById(root, R.id.ll_settings);
            if (llSettings == null) {
                break missingId;
            }
            id = R.id.ll_statistic;
            LinearLayout llStatistic = ViewBindings.findChildViewById(root, R.id.ll_statistic);
            if (llStatistic == null) {
                break missingId;
            }
            // The four RelativeLayouts are only checked for presence; they are not kept or passed
            // to MainMenuBinding.
            id = R.id.rl_about_bmi;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_about_bmi) == null) {
                break missingId;
            }
            id = R.id.rl_history;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_history) == null) {
                break missingId;
            }
            id = R.id.rl_settings;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_settings) == null) {
                break missingId;
            }
            id = R.id.rl_statistic;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_statistic) == null) {
                break missingId;
            }
            id = R.id.tv_about_bmi;
            TextView tvAboutBmi = ViewBindings.findChildViewById(root, R.id.tv_about_bmi);
            if (tvAboutBmi == null) {
                break missingId;
            }
            id = R.id.tv_settings;
            TextView tvSettings = ViewBindings.findChildViewById(root, R.id.tv_settings);
            if (tvSettings == null) {
                break missingId;
            }
            id = R.id.tv_statistic;
            TextView tvStatistic = ViewBindings.findChildViewById(root, R.id.tv_statistic);
            if (tvStatistic == null) {
                break missingId;
            }
            id = R.id.tv_tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(root, R.id.tv_tv_history);
            if (tvHistory == null) {
                break missingId;
            }
            id = R.id.vw_about_bmi;
            View vwAboutBmi = ViewBindings.findChildViewById(root, R.id.vw_about_bmi);
            if (vwAboutBmi == null) {
                break missingId;
            }
            id = R.id.vw_history;
            View vwHistory = ViewBindings.findChildViewById(root, R.id.vw_history);
            if (vwHistory == null) {
                break missingId;
            }
            id = R.id.vw_settings;
            View vwSettings = ViewBindings.findChildViewById(root, R.id.vw_settings);
            if (vwSettings == null) {
                break missingId;
            }
            id = R.id.vw_statistic;
            View vwStatistic = ViewBindings.findChildViewById(root, R.id.vw_statistic);
            if (vwStatistic == null) {
                break missingId;
            }
            // Reached only when all 21 lookups succeed, and 17 of the found views are passed on.
            // root must be a LinearLayout, or the cast throws ClassCastException.
            return new MainMenuBinding((LinearLayout) root, ivAboutBmi, ivHistory, ivSettings, ivStatistic,
                    llAboutBmi, llAddData, llHistory, llSettings, llStatistic, tvAboutBmi, tvSettings, tvStatistic,
                    tvHistory, vwAboutBmi, vwHistory, vwSettings, vwStatistic);
        }

        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name, so the message names the first absent child.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No view values are written; a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}

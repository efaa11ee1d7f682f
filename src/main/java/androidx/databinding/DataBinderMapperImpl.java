/*
 * Maps each layout id the app inflates through DataBindingUtil to a constructor for its binding
 * class, and maps each root tag of the form "layout/<name>_0" back to that id. A static block
 * fills two shared tables through put before any instance exists. The constructor then registers
 * an AppMapper with the merged mapper, and AppMapper answers every lookup from those tables. A
 * layout that is not registered gives a null binding or a layout id of 0.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import com.belvarex.bmicalculator.weighttracker.R;

/**
 * What the data-binding compiler would generate, written by hand: DataBindingUtil asks it for the
 * binding of each layout the app inflates through DataBindingUtil. One line a layout below.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * Package-private, so only code in androidx.databinding can create it. Registering AppMapper
     * here is what makes the tables below reachable through the merged mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new AppMapper());
    }

    /**
     * Both tables are static and filled once. They must be declared above the static block,
     * because static initializers run in textual order and put would otherwise find them null.
     */
    private static final SparseArray<Function<View, ViewDataBinding>> BINDERS = new SparseArray<>();
    private static final Map<String, Integer> TAGS = new HashMap<>();

    /**
     * Writes both tables in one call so the id lookup and the tag lookup stay in step. For
     * example, put("dialog_rate", id, ...) stores the binder under id and maps
     * "layout/dialog_rate_0" to id. A second call with the same id or name replaces the earlier
     * entry.
     */
    private static void put(String name, int layoutId, Function<View, ViewDataBinding> binder) {
        BINDERS.put(layoutId, binder);
        TAGS.put("layout/" + name + "_0", layoutId);
    }

    static {
        // layout name, layout id, binding constructor
        put("activity_splash", R.layout.activity_splash, app.binding.LoadAdsBinding::new);
        put("activity_add_weight_first", R.layout.activity_add_weight_first, app.binding.HeightTargetBinding::new);
        put("activity_add_weight", R.layout.activity_add_weight, app.binding.AddWeightBinding::new);
        put("activity_edit_weight", R.layout.activity_edit_weight, app.binding.AddMeasurementBindingImpl::new);
        put("dialog_calendar", R.layout.dialog_calendar, app.binding.CalendarBindingImpl::new);
        put("activity_calculate_bmi", R.layout.activity_calculate_bmi, app.binding.CalculatorBinding::new);
        put("activity_result_bmi", R.layout.activity_result_bmi, app.binding.ResultBinding::new);
        put("dialog_discard_new", R.layout.dialog_discard_new, app.binding.CancelDiscardBinding::new);
        // dialog_discard_new and dialog_delete are separate layout ids that both build a
        // CancelDiscardBinding.
        put("dialog_delete", R.layout.dialog_delete, app.binding.CancelDiscardBinding::new);
        put("activity_language", R.layout.activity_language, app.binding.LanguageBinding::new);
        put("activity_tutorial", R.layout.activity_tutorial, databinding.TutorialBinding::new);
        put("activity_welcome_app", R.layout.activity_welcome_app, app.binding.WelcomeAppBinding::new);
        put("activity_permission", R.layout.activity_permission, app.binding.CameraBinding::new);
        put("activity_policy", R.layout.activity_policy, app.binding.PolicyBinding::new);
        put("activity_main", R.layout.activity_main, app.binding.MainBinding::new);
        put("fragment_statistic", R.layout.fragment_statistic, app.binding.BmiWeightAltBinding::new);
        put("fragment_about_bmi", R.layout.fragment_about_bmi, app.binding.BmiCategoryBinding::new);
        put("fragment_bmi", R.layout.fragment_bmi, app.binding.BmiResultBindingImpl::new);
        put("fragment_weight", R.layout.fragment_weight, app.binding.FragmentWeightBinding::new);
        put("fragment_history", R.layout.fragment_history, app.binding.BmiWeightBinding::new);
        put("fragment_history_bmi", R.layout.fragment_history_bmi, app.binding.BmiHistoryBinding::new);
        put("fragment_history_weight", R.layout.fragment_history_weight, app.binding.WeightHistoryBinding::new);
        put("item_history_bmi", R.layout.item_history_bmi, app.binding.HistoryBmiItemBinding::new);
        put("item_history_weight", R.layout.item_history_weight, app.binding.HistoryWeightItemBinding::new);
        put("fragment_settings", R.layout.fragment_settings, app.binding.SettingsBinding::new);
        put("dialog_rate", R.layout.dialog_rate, app.binding.RateBindingImpl::new);
        put("bts_dialog_add_data", R.layout.bts_dialog_add_data, app.binding.BtsDialogAddDataBinding::new);
    }

    static final class AppMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // SparseArray.get gives null for an id with no put, and that null is returned as is
            // rather than raising an error.
            Function<View, ViewDataBinding> binder = BINDERS.get(layoutId);
            return binder == null ? null : binder.apply(view);
        }

        /**
         * None of the registered layouts is bound from an array of root views; null comes back for
         * every id.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            // A null or unregistered tag yields 0, which is never a layout id. Checking for null
            // first keeps the absent Integer from being unboxed.
            Integer id = tag == null ? null : TAGS.get(tag);
            return id == null ? 0 : id;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}

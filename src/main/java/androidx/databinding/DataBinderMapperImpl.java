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

    DataBinderMapperImpl() {
        addMapper(new AppMapper());
    }

    private static final SparseArray<Function<View, ViewDataBinding>> BINDERS = new SparseArray<>();
    private static final Map<String, Integer> TAGS = new HashMap<>();

    private static void put(String name, int layoutId, Function<View, ViewDataBinding> binder) {
        BINDERS.put(layoutId, binder);
        TAGS.put("layout/" + name + "_0", layoutId);
    }

    static {
        // layout name, layout id, binding constructor
    }

    static final class AppMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Function<View, ViewDataBinding> binder = BINDERS.get(layoutId);
            return binder == null ? null : binder.apply(view);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            Integer id = tag == null ? null : TAGS.get(tag);
            return id == null ? 0 : id;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}

package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvarex.bmicalculator.weighttracker.R;

/**
 * Binding of dialog_delete (the delete confirm of ActionDialog mode 0): slot 0 the root
 * LinearLayout, 1 tv_cancel, 2 tv_discard (the confirm), like CancelDiscardBinding.
 */
public final class DualTextDeleteBinding extends DualTextBindingBase {

    public static final SparseIntArray idIndexMap;
    public long dirtyFlags = -1L;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.tv_cancel, 1);
        idIndexMap.put(R.id.tv_discard, 2);
    }

    public DualTextDeleteBinding(View view) {
        this(view, androidx.databinding.e_2.t(view, 3, idIndexMap));
    }

    private DualTextDeleteBinding(View view, Object[] boundViews) {
        super(view, (TextView) boundViews[1], (TextView) boundViews[2]);
        ((LinearLayout) boundViews[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final void q() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean r() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}

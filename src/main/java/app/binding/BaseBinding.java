package app.binding;

import android.view.View;

import androidx.databinding.e_2;

/**
 * Parent for bindings that expose no view fields. It only forwards its arguments.
 */
public abstract class BaseBinding extends e_2 {

    public BaseBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}

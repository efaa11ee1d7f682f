/*
 * Holds the two TextViews a subclass passes in, and forwards the root view to BaseBinding along
 * with 0 and null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;


public abstract class DualTextBindingBase extends BaseBinding {

    public final TextView tvCancel;
    public final TextView tvDiscard;

    public DualTextBindingBase(View view, TextView tvCancel, TextView tvDiscard) {
        super(view, 0, null);
        this.tvCancel = tvCancel;
        this.tvDiscard = tvDiscard;
    }
}

package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class DualTextBindingBase extends androidx.databinding.e_2 {

    public final TextView firstText;
    public final TextView secondText;

    /**
     * Stores two text views supplied by subclasses and passes 0 and null to the superclass.
     */
    public DualTextBindingBase(View view, TextView firstText, TextView secondText) {
        super(view, 0, null);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}

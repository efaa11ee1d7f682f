package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


/**
 * Views of the rate dialog (dialog_rate): the five stars from the lowest to the highest, the rate
 * and "not now" buttons and the picture.
 */
public abstract class RateBindingBase extends BaseBinding {

    public final TextView btnRate;
    public final ImageView imgRate;
    public final ImageView bad;
    public final ImageView meh;
    public final ImageView ok;
    public final ImageView liked;
    public final ImageView love;
    public final TextView cancelBtn;

    public RateBindingBase(View view, TextView btnRate, ImageView imgRate, ImageView bad, ImageView meh,
                           ImageView ok, ImageView liked, ImageView love, TextView cancelBtn) {
        super(view, 0, null);
        this.btnRate = btnRate;
        this.imgRate = imgRate;
        this.bad = bad;
        this.meh = meh;
        this.ok = ok;
        this.liked = liked;
        this.love = love;
        this.cancelBtn = cancelBtn;
    }
}

/*
 * Holds ten views of a result layout that a subclass maps and passes in: a card, an ad frame,
 * three icons, two layouts and three texts. Each field is final and set only in the constructor,
 * so the views stay fixed for the binding's life.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class ResultBaseBinding extends BaseBinding {

    public final FrameLayout adsFrame;

    /**
     * Image close icon
     */
    public final ImageView closeIcon;

    /**
     * Image more icon
     */
    public final ImageView moreIcon;

    /**
     * Image photo icon
     */
    public final ImageView photoIcon;

    /**
     * Layout discard
     */
    public final LinearLayout discardLayout;

    /**
     * Layout recalculate
     */
    public final LinearLayout recalculateLayout;

    /**
     * Information text
     */
    public final TextView informationText;

    /**
     * Bmi number
     */
    public final TextView numberText;

    /**
     * Result text
     */
    public final TextView resultText;

    /**
     * Result card
     */
    public final CardView resultCard;

    /**
     * Parameters run card, ad frame, close/more/photo icons, discard/recalculate layouts,
     * information/number/result texts, unlike the field order; since several share a type, a
     * caller that swaps two of them still compiles but fills the wrong fields.
     */
    public ResultBaseBinding(View view, CardView resultCard, FrameLayout adsFrame,
                      ImageView closeIcon, ImageView moreIcon, ImageView photoIcon,
                      LinearLayout discardLayout, LinearLayout recalculateLayout,
                      TextView informationText, TextView numberText, TextView resultText) {
        super(view, 0, null);
        this.resultCard = resultCard;
        this.adsFrame = adsFrame;
        this.closeIcon = closeIcon;
        this.moreIcon = moreIcon;
        this.photoIcon = photoIcon;
        this.discardLayout = discardLayout;
        this.recalculateLayout = recalculateLayout;
        this.informationText = informationText;
        this.numberText = numberText;
        this.resultText = resultText;
    }

}

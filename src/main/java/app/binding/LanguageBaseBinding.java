/*
 * Abstract binding base that keeps five views as final fields, each assigned once in the
 * constructor, and passes 0 and null to BaseBinding. The languageFrame parameter is stored in
 * frAds and rclLanguage in languageList.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageBaseBinding extends BaseBinding {

    public final FrameLayout frAds;
    public final FrameLayout adFrame;
    public final ImageView ivBack;
    public final ImageView ivDone;
    public final RecyclerView languageList;

    public LanguageBaseBinding(View view, FrameLayout languageFrame, FrameLayout adFrame, ImageView back, ImageView done, RecyclerView rclLanguage) {
        super(view, 0, null);
        this.frAds = languageFrame;
        this.adFrame = adFrame;
        this.ivBack = back;
        this.ivDone = done;
        this.languageList = rclLanguage;
    }
}

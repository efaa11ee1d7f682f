/*
 * Abstract binding base that holds a container FrameLayout, a MainMenuBinding, the include's root
 * view, a bottom LinearLayout and a banner FrameLayout, each set once in the constructor. menu may
 * be null when the include is absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


public abstract class MainBaseBinding extends BaseBinding {

    public final FrameLayout container;
    public final MainMenuBinding menu;
    public final View include;
    public final LinearLayout bottomNavMain;
    /** The banner slot (id llBanner). */
    public final FrameLayout bannerContainerView;

    public MainBaseBinding(View view, FrameLayout container, MainMenuBinding menu, View include, LinearLayout bottomNavMain, FrameLayout bannerContainerView) {
        super(view, 0, null);
        this.container = container;
        this.menu = menu;
        this.include = include;
        this.bottomNavMain = bottomNavMain;
        this.bannerContainerView = bannerContainerView;
    }
}

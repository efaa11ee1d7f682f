package app.binding;

import android.view.View;

/**
 * The generated view-binding bind(View) methods of the plain
 * layouts that the data-binding layouts include (the shimmer placeholders of the native-ad slots).
 * Such a layout binds only its root, so each returns the root it was given.
 */
public final class ShimmerBindings {

    private ShimmerBindings() {
    }

    /** bind of shimmer_native_btn_top. */
    public static View bindShimmerNativeBtnTop(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return rootView;
    }

    /** bind of shimmer_native_lang. */
    public static View bindShimmerNativeLang(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return rootView;
    }
}

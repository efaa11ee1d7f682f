package com.facebook.appevents;

import android.view.View;

/**
 * Not Facebook code: R8 gathered here the generated view-binding bind(View) methods of the plain
 * layouts that the data-binding layouts include (the shimmer placeholders of the native-ad slots).
 * Such a layout binds only its root, so each returns the root it was given.
 */
public final class o_2 {

    private o_2() {
    }

    /** bind of shimmer_native_btn_top. */
    public static View a(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return rootView;
    }

    /** bind of shimmer_native_lang. */
    public static View b(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return rootView;
    }
}

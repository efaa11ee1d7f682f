/*
 * Stand-in under R8's short name for androidx.core.view.WindowInsetsControllerCompat (served by core):
 * field a is its implementation, whose D() sets the swipe-to-show bars behaviour and s(types) hides those insets.
 */
package n0;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class r2_2 {
    public final Impl a;

    public r2_2(Window window, View view) {
        this(new WindowInsetsControllerCompat(window, view));
    }

    r2_2(WindowInsetsControllerCompat controller) {
        a = new Impl(controller);
    }

    public static final class Impl {
        private final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void D() {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }

        public void s(int types) {
            controller.hide(types);
        }
    }
}

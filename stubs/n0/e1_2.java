/*
 * Stand-in under R8's short name for androidx.core.view.ViewCompat (served by core):
 * h(view) is getWindowInsetsController(view).
 */
package n0;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class e1_2 {
    private e1_2() {
    }

    public static r2_2 h(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new r2_2(controller);
    }
}

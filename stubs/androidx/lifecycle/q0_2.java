/*
 * Stand-in under R8's short name for androidx.viewbinding.ViewBindings (served by viewbinding):
 * x(id, root) is findChildViewById(root, id).
 */
package androidx.lifecycle;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class q0_2 {
    private q0_2() {
    }

    public static View x(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

// Stand-in: the obfuscated SwipeDismissBehavior members app/delegate/Wrapper.kt calls, handed on to material's real
// ones: v(view) = canSwipeDismissView(view), d = swipeDirection.
package app.delegate

import android.view.View
import com.google.android.material.behavior.SwipeDismissAccess
import com.google.android.material.behavior.SwipeDismissBehavior

internal fun SwipeDismissBehavior<*>.v(view: View): Boolean = canSwipeDismissView(view)

internal val SwipeDismissBehavior<*>.d: Int
    get() = SwipeDismissAccess.swipeDirection(this)

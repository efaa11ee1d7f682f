/*
 * Re-applies BaseAdActivity.hideNavigation on every global layout pass of the window's decor view.
 */
package app.ui2

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window

class HideNavigationListener(
    val window: Window,
    val activity: BaseAdActivity<*, *>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)

        BaseAdActivity.hideNavigation(window)
    }
}

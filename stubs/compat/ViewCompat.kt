// Stand-ins for androidx.core view-compat helpers under the names app/delegate/Wrapper.kt uses: the layout direction
// (handed on to the View), and the window-insets controller impls it wraps a view in (before / from API 30).
package compat

import android.view.View

object ViewLayoutCompat {
    @JvmStatic
    fun getLayoutDirection(view: View): Int = view.layoutDirection
}

open class ViewController(@JvmField val view: View?)

class ViewControllerApi30(view: View?) : ViewController(view) {
    @JvmField
    var hostView: View? = null
}

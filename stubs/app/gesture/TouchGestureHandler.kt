// Stand-in for a library gesture handler that app/touch/ViewTouchListener.kt (kind 1) hands touches to: the static
// handleTouch passes each event to the handler's own onTouch, left to an implementation.
package app.gesture

import android.view.MotionEvent
import android.view.View

abstract class TouchGestureHandler {
    abstract fun onTouch(view: View?, event: MotionEvent?): Boolean

    companion object {
        @JvmStatic
        fun handleTouch(handler: TouchGestureHandler, view: View?, event: MotionEvent?): Boolean = handler.onTouch(view, event)
    }
}

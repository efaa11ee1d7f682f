/*
 * Touch listener that casts target according to kind: 0 tracks taps on a DebouncedTapHandler, 1
 * forwards to TouchGestureHandler.handleTouch, and any other kind hides the keyboard for a
 * BaseFragment. A target of the wrong type throws ClassCastException.
 */
package app.touch

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.gesture.TouchGestureHandler
import app.ui2.BaseFragment

class ViewTouchListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (kind) {
            0 -> {
                val handler = target as DebouncedTapHandler
                // Only ACTION_UP counts as a tap; a tap 200 ms after the previous one reaches
                // dispatchTap with pending still true, while one 400 ms later reaches it with
                // pending false.
                if (event!!.action == MotionEvent.ACTION_UP) {
                    // Taps more than 300 ms apart (or with a clock jump) start a fresh sequence
                    val elapsed = System.currentTimeMillis() - handler.lastTapTime
                    if (elapsed < 0L || elapsed > 300L) {
                        handler.pending = false
                    }
                    handler.dispatchTap()
                    handler.pending = true
                    handler.lastTapTime = System.currentTimeMillis()
                }
                // Returning false leaves the event unconsumed, so the view's own handling still
                // runs.
                return false
            }
            1 -> {
                return TouchGestureHandler.handleTouch(
                    target as TouchGestureHandler,
                    v, event
                )
            }
            else -> {
                val fragment = target as BaseFragment<*, *>
                // With nothing focused there is no window token to pass, so the method returns
                // early.
                val focus = fragment.requireActivity().currentFocus ?: return false
                val imm = fragment.requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(focus.windowToken, 0)
                return false
            }
        }
    }
}

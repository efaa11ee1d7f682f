package app.click

import android.view.View

/**
 * A click listener that runs the given block with the clicked view.
 */
class ThrottleClickListener(private val block: (View) -> Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        block(v)
    }
}

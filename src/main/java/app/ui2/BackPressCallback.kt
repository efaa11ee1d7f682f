package app.ui2

import androidx.activity.OnBackPressedCallback

/**
 * The back callback every BaseAdActivity registers: Back goes to the screen's handleBackPress.
 */
class BackPressCallback(private val activity: BaseAdActivity<*, *>) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // The default handleBackPress goes back through the dispatcher, so this callback steps
        // aside meanwhile and is not called again.
        isEnabled = false
        activity.handleBackPress()
        isEnabled = true
    }
}

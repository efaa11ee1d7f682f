package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import app.ui2.BaseAdActivity

/**
 * The back callback every BaseAdActivity registers: Back goes to the screen's handleBackPress.
 */
class o0_2(private val activity: BaseAdActivity<*, *>) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // The default handleBackPress goes back through the dispatcher, so this callback steps
        // aside meanwhile and is not called again.
        isEnabled = false
        activity.handleBackPress()
        isEnabled = true
    }
}

// Stand-in for androidx.core's AccessibilityViewCommand shape (perform on a view), as app/delegate/Wrapper.kt implements it.
package accessibility

import android.view.View

interface ViewAction {
    fun perform(view: View): Boolean
}

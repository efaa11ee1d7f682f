/*
 * Runs Wrapper's perform with a SwipeDismissBehavior on a plain view. perform must return true,
 * leave the view fully transparent, and call the behavior's dismiss listener once with that view.
 */
package app.delegate

import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WrapperTest {
    @Test
    fun theAccessibilityDismissTellsTheBehaviorsListener() {
        val view = View(RuntimeEnvironment.getApplication())
        val dismissed = ArrayList<View>()
        val behavior = SwipeDismissBehavior<View>()
        behavior.setListener(object : SwipeDismissBehavior.OnDismissListener {
            override fun onDismiss(view: View) { dismissed.add(view) }
            override fun onDragStateChanged(state: Int) {}
        })
        assertTrue(Wrapper(behavior).perform(view))
        assertEquals(0f, view.alpha)
        assertEquals(listOf(view), dismissed)
    }
}

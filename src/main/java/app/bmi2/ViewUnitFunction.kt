package app.bmi2

import android.view.View
import jc.l_2
import kotlin.jvm.internal.Lambda
import yb.a0_2

/**
 * Both kinds ignore the view and return a0_2.a. FIRST and SECOND are shared because kind is the
 * only state.
 */
class ViewUnitFunction(@JvmField val kind: Int) : Lambda<Any?>(1), l_2<View, Any?> {

    override fun invoke(p1: View): Any? {
        when (kind) {
            0 -> {
                val view = p1
                return a0_2.a
            }
            else -> {
                val view = p1
                return a0_2.a
            }
        }
    }

    companion object {
        @JvmField
        val FIRST = ViewUnitFunction(0)
        @JvmField
        val SECOND = ViewUnitFunction(1)
    }
}

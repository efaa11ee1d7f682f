package app.bmi2

import android.view.View

import kotlin.jvm.internal.Lambda

/**
 * Both kinds ignore the view and return Unit. FIRST and SECOND are shared because kind is the
 * only state.
 */
class ViewUnitFunction(@JvmField val kind: Int) : Lambda<Any?>(1), (View) -> Any? {

    override fun invoke(p1: View): Any? {
        when (kind) {
            0 -> {
                val view = p1
                return Unit
            }
            else -> {
                val view = p1
                return Unit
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

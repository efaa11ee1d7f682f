/*
 * Runs AdVisibilityUtils' BMI helpers (m) and InputChecks under Robolectric, because the unit
 * helpers take a Context.
 */
package app.utils

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.common.InputChecks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The BMI rules: categories, unit conversions, rounding, and the forms' input checks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BmiMathTest {
    private val context = RuntimeEnvironment.getApplication()
    private val m = AdVisibilityUtils

    @Test
    fun categoryBounds() {
        // Pairs lie on both sides of each edge, and a value joins the higher category only at the
        // edge itself: 15.99 gives 1, 16.0 gives 2.
        val bounds = listOf(15.99 to 1, 16.0 to 2, 16.995 to 2, 17.0 to 3, 18.49 to 3, 18.5 to 4, 24.99 to 4,
            25.0 to 5, 29.999 to 5, 30.0 to 6, 34.99 to 6, 35.0 to 7, 39.99 to 7, 40.0 to 8)
        assertEquals(bounds.map { it.second }, bounds.map { m.getBmiCategory(it.first) })
        // 70 / 1.75² = 22.857, shown as 22.9.
        assertEquals(22.9, m.calculateBmi(70.0, 175.0), 0.0)  // one decimal, as shown
    }

    @Test
    fun unitConversions() {
        // to kg / cm / lb from the stored unit (labels or codes)
        assertEquals(68.039, m.convertWeight(context, "lb", 150.0), 0.001)
        assertEquals(70.0, m.convertWeight(context, "kg", 70.0), 0.0)
        assertEquals(177.8, m.convertHeight(context, "in", 70.0), 1e-9)
        assertEquals(175.0, m.convertHeight(context, "Cm", 175.0), 0.0)
        assertEquals(154.324, m.convertWeightLb(context, "kg", 70.0), 0.001)
        assertEquals(154.0, m.convertWeightLb(context, "lb", 154.0), 0.0)
        // the forms' unit switches: the value is in the other unit
        assertEquals(154.324, m.convertWeightTo(context, "lb", 70.0), 0.001)
        assertEquals(70.0, m.convertWeightTo(context, "kg", 154.3235835), 1e-6)
        // 175 cm / 2.54 ≈ 68.898 in, and 69 in × 2.54 = 175.26 cm.
        assertEquals(68.898, m.convertLength(context, "in", 175.0), 0.001)
        assertEquals(175.26, m.convertLength(context, "cm", 69.0), 1e-9)
        // Rounding keeps one decimal: 22.857 becomes 22.9 and −1.46 becomes −1.5.
        assertEquals(listOf(22.9, 154.3, -1.5), listOf(m.roundValue(22.857), m.roundValue(154.3236), m.roundValue(-1.46)))
        assertEquals("-1.5", m.formatDelta(-1.5))
    }

    @Test
    fun inputChecks() {
        val field = EditText(context)
        fun checks(text: String): List<Boolean> {
            field.setText(text)
            return listOf(InputChecks.hasText(field, ""), InputChecks.startsWithSeparator(field), InputChecks.endsWithSeparatorOrIsNoNumber(field))
        }
        // The first check is true only for empty text, a comma counts as a separator like a dot,
        // and 70,5 passes all three checks.
        assertEquals(listOf(true, false, false), checks(""))
        assertEquals(listOf(false, false, false), checks("70.5"))
        assertEquals(listOf(false, true, false), checks(".5"))
        assertEquals(listOf(false, true, true), checks(","))
        assertEquals(listOf(false, false, true), checks("70."))
        assertEquals(listOf(false, false, true), checks("1.2.3"))
        assertEquals(listOf(false, false, false), checks("70,5"))
        assertEquals("Missing required properties: signal", InputChecks.concat("Missing required properties:", " signal"))
    }
}

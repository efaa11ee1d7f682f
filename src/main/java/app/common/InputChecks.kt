package app.common

import android.widget.EditText

/**
 * The input checks the BMI and weight forms run on their number fields before they read them with
 * toDouble()/toInt().
 */
object InputChecks {

    /** True when the field's text is exactly [text] ("" = empty, "0", "0.0"). */
    @JvmStatic
    fun hasText(field: EditText, text: String): Boolean = field.text.toString() == text

    /** True when the number starts with its decimal separator (".5", ","). */
    @JvmStatic
    fun startsWithSeparator(field: EditText): Boolean {
        val text = field.text.toString()
        return text.startsWith(".") || text.startsWith(",")
    }

    /** True when the number ends with its decimal separator ("70.") or is no number at all. */
    @JvmStatic
    fun endsWithSeparatorOrIsNoNumber(field: EditText): Boolean {
        val text = field.text.toString()
        if (text.endsWith(".") || text.endsWith(",")) return true
        return text.isNotEmpty() && text.replace(',', '.').toDoubleOrNull() == null
    }

    /** String concatenation, as the Java callers use it. */
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}

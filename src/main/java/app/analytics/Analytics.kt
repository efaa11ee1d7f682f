package app.analytics

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's event logging and the small input helpers the screens share.
 */
object Analytics {

    @JvmStatic
    fun logEvent(firebaseAnalytics: FirebaseAnalytics, name: String) {
        firebaseAnalytics.logEvent(name, Bundle())
    }

    @JvmStatic
    fun logEvent(context: Context, name: String) {
        logEvent(FirebaseAnalytics.getInstance(context), name)
    }

    @JvmStatic
    fun logEventWithParams(context: Context, name: String, params: Map<String, *>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            bundle.putString(key, value?.toString())
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
    }

    /** A bundle holding one string extra. */
    @JvmStatic
    fun createBundle(key: String, value: String?): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }

    /** The number typed in a field; 0 when the field is empty or not a number. */
    @JvmStatic
    fun parseDouble(editText: EditText): Double =
        editText.text.toString().trim().toDoubleOrNull() ?: 0.0
}

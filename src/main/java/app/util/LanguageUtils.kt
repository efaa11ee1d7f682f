package app.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The language picked on the language screen (MY_PRE/KEY_LANGUAGE) and how it is applied.
 */
object LanguageUtils {

    /** The saved language code, or "" when none was picked yet. */
    @JvmStatic
    fun getPreLanguage(context: Context): String =
        context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", "") ?: ""

    /** Applies the language the user just saved. */
    @JvmStatic
    fun saveLanguageChoice(context: Context) {
        applyLanguage(context)
    }

    /** Puts the saved language in force for this context's resources (the device language when none is saved). */
    @JvmStatic
    fun applyLanguage(context: Context) {
        val language = getPreLanguage(context)
        if (language.isEmpty()) {
            return
        }
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}

package ui.language

import androidx.annotation.DrawableRes

/**
 * One row of the language list: its name, ISO code and flag, and whether it is the checked one.
 */
class LanguageModel(
    var languageName: String?,
    var isoLanguage: String?,
    @DrawableRes var flag: Int,
) {
    var isChecked: Boolean = false
}

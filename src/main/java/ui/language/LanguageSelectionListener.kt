package ui.language

/** Told when the user taps a language row. */
interface LanguageSelectionListener {
    fun onLanguageSelected(language: LanguageModel)
}

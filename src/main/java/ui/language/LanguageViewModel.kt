package ui.language

import androidx.lifecycle.ViewModel

/** The language screen's view model (the screen keeps its state itself). */
class LanguageViewModel : ViewModel()

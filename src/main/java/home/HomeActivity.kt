package home

import androidx.lifecycle.ViewModel

/** The welcome screen's view model (the screen keeps its state itself). */
class HomeActivity : ViewModel()

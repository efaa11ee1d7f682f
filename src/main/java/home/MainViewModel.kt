package home

import androidx.lifecycle.ViewModel

/** MainActivity's view model; the screen keeps no state in it. */
class MainViewModel : ViewModel()

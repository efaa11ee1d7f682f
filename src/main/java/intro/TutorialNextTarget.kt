package intro

import androidx.lifecycle.ViewModel

/** The tutorial screen's view model (the screen keeps its state itself). */
class TutorialNextTarget : ViewModel()

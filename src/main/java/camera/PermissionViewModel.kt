package camera

import androidx.lifecycle.ViewModel

/** The permission screen's view model (the screen keeps its state itself). */
class PermissionViewModel : ViewModel()

package splash

import androidx.lifecycle.ViewModel

/** The splash screen's view model; it holds no state. */
class SplashNextTarget : ViewModel()

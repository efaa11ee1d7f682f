package settings

import androidx.lifecycle.ViewModel

/** View model of the Settings tab (it keeps no state of its own). */
class SettingsViewModel : ViewModel()

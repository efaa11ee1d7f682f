package app.history2

import androidx.lifecycle.ViewModel

/** View model of the BMI history page (it keeps no state of its own). */
class HistoryBmiViewModel : ViewModel()

package app.history

import androidx.lifecycle.ViewModel

/** View model of the History tab and its weight page (they keep no state of their own). */
class HistoryViewModel : ViewModel()

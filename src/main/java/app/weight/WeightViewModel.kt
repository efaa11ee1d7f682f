package app.weight

import androidx.lifecycle.ViewModel

/** WeightFragment's view model; the page reads the database itself. */
class WeightViewModel : ViewModel()

package app.bmi

import androidx.lifecycle.ViewModel

/** BmiFragment's view model; the page reads the database itself. */
class BmiViewModel : ViewModel()

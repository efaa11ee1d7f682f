package statistic

import androidx.lifecycle.ViewModel

/** StatisticFragment's view model; the pages read the database themselves. */
class StatisticViewModel : ViewModel()

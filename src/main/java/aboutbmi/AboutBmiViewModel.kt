package aboutbmi

import androidx.lifecycle.ViewModel

/** AboutBmiFragment's view model; the page is static. */
class AboutBmiViewModel : ViewModel()

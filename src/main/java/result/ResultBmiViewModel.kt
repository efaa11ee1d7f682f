package result

import androidx.lifecycle.ViewModel

/** The view-model class of the BMI result screen (ResultBMIActivity.getTargetClass). */
class ResultBmiViewModel : ViewModel()

package calbmi

import androidx.lifecycle.ViewModel

/**
 * The view-model class of the BMI calculator (CalBmiV2Activity.getTargetClass). The code named it
 * BmiResultActivity and also started that name as the result screen, which is ResultBMIActivity.
 */
class CalBmiViewModel : ViewModel()

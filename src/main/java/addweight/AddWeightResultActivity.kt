package addweight

import androidx.lifecycle.ViewModel

/** The view-model class AddWeightFirstV2Activity names through getTargetClass(); the form keeps its state itself. */
class AddWeightResultActivity : ViewModel()

package addweight

import androidx.lifecycle.ViewModel

/** The view-model class AddWeightV2Activity names through getTargetClass(); the form keeps its state itself. */
class AddWeightResultV2Activity : ViewModel()

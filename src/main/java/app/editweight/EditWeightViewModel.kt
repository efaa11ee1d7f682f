package app.editweight

import androidx.lifecycle.ViewModel

/** The view-model class EditWeightV2Activity names through getTargetClass(); the form keeps its state itself. */
class EditWeightViewModel : ViewModel()

/*
 * A dialog that holds a rating, a mode, a result callback and the currently selected option.
 */
package app.ui3

import app.ui2.BaseAdActivity
import app.ui2.BaseDialog

class ActionDialog(
    activity: BaseAdActivity<*, *>,
    val rating: Int,
    val onResult: (Int) -> Unit,
    val mode: Int,
) : BaseDialog(activity) {
    var selectedOption: Int = 0
}

/*
 * A view click handler: kind 0 just dismisses the ActionDialog, while other kinds dismiss it first
 * and then report selectedOption through onResult.
 */
package app.ui3

import android.view.View

class DismissAction(
    private val dialog: ActionDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                dialog.dismiss()
                val callback = when (dialog.mode) {
                    0 -> dialog.onResult
                    else -> dialog.onResult
                }
                callback.invoke(dialog.selectedOption)
            }
        }
    }
}

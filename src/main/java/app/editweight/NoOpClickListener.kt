/*
 * Click callback that takes a nullable view and does nothing with it.
 */
package app.editweight

import android.view.View

object NoOpClickListener : Function1<View?, Unit> {
    override fun invoke(v: View?) = Unit
}

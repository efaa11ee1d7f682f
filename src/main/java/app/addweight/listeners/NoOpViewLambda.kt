/*
 * A view callback that does nothing for any kind; FIRST and SECOND are shared instances with kinds
 * 0 and 1.
 */
package app.addweight.listeners

class NoOpViewLambda(private val kind: Int) : (android.view.View?) -> Unit {
    override fun invoke(view: android.view.View?) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    companion object {
        val FIRST = NoOpViewLambda(0)
        val SECOND = NoOpViewLambda(1)
    }
}

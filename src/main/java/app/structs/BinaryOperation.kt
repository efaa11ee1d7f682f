/*
 * Chooses one of three fixed behaviors by its integer kind: return the first argument, pass it to
 * ResultUtils.verify and return null, or cast it to ResultHolder.
 */
package app.structs

import app.coroutine.ContextElement
import app.results.ResultUtils

class BinaryOperation(private val kind: Int) : (Any?, ContextElement) -> Any? {
    override fun invoke(init: Any?, value: ContextElement): Any? {
        return when (kind) {
            0 -> init
            1 -> {
                ResultUtils.verify(init)
                null
            }
            else -> init as ResultHolder
        }
    }

    companion object {
        @JvmField
        val FIRST = BinaryOperation(0)
        @JvmField
        val CONSUMER = BinaryOperation(1)
        @JvmField
        val CAST = BinaryOperation(2)
    }
}

// Stand-in for the state check of kotlinx-coroutines' thread-context folds that app/structs/BinaryOperation.kt calls.
package app.results

object ResultUtils {
    fun verify(value: Any?) {
        check(value != null) { "no thread state to restore" }
    }
}

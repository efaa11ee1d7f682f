// Stand-in for the state holder of kotlinx-coroutines' thread-context folds that app/structs/BinaryOperation.kt casts to.
package app.structs

open class ResultHolder

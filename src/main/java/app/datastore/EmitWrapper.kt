/*
 * Flow collector whose behaviour depends on kind. Kind 0 unwraps each FileState: a DataState
 * passes its value to the wrapped collector, error and read states throw their stored cause, and
 * NoneState is rejected with an exception. Any other kind sets the value on the target's c.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector

internal class EmitWrapper : FlowCollector<Any?> {

    private val kind: Int
    private val target: Any

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val state = value as FileState
            val inner = target as FlowCollector<Any?>
            when (state) {
                is ErrorState -> throw state.cause
                is ReadState -> throw state.cause
                is DataState<*> -> inner.emit(state.value)
                is NoneState -> throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            (target as c9.g0_2).c.set(value as c9.p_2)
        }
    }
}

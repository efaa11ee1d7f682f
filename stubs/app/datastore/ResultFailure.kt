// Stand-in for kotlin stdlib's internal Result.throwOnFailure as app/datastore/*'s state machines call it on the
// value app.coroutine.SuspendLambda resumes them with (a failed Result stays boxed).
package app.datastore

internal fun Any?.throwOnFailure() {
    if (this is Result<*>) exceptionOrNull()?.let { throw it }
}

/*
 * Runs doWork, passing its result to future.i or any Throwable to future.j.
 */
package androidx.work

internal suspend fun CoroutineWorker.doWorkCoroutine() {
    try {
        future.i(doWork())
    } catch (throwable: Throwable) {
        future.j(throwable)
    }
}

/*
 * Awaits getForegroundInfo and passes its result to future.b.i.
 */
package androidx.work

internal suspend fun CoroutineWorker.runForeground(future: n_2<ForegroundInfo>) {
    future.b.i(getForegroundInfo())
}

// Stand-in for WorkManager's CoroutineWorker / ForegroundInfo / JobListenableFuture (work-runtime(-ktx) is not a
// dependency of this app), with the members androidx/work/*.kt and app/datastore/FunctionAdapter.kt (kind 1) use.
package androidx.work

import android.app.Notification
import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.Job

class ForegroundInfo(val notificationId: Int, val notification: Notification)

abstract class CoroutineWorker {
    /** The result of [doWork], set when the work finishes. */
    val future: SettableFuture<Any?> = SettableFuture()

    abstract suspend fun doWork(): Any?

    open suspend fun getForegroundInfo(): ForegroundInfo = throw IllegalStateException("Not implemented")
}

/** A future that follows [job] and hands its value over through [underlying]. */
class JobListenableFuture<R>(val job: Job, val underlying: SettableFuture<R> = SettableFuture()) {
    /** The obfuscated name of [underlying]. */
    val b: SettableFuture<R> get() = underlying
}

/** Obfuscated name of [JobListenableFuture]. */
typealias n_2<R> = JobListenableFuture<R>

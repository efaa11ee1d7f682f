// Stand-in for androidx.loader's package-private ModernAsyncTask (its flags, its loader and the hand-back of the
// result), as app/billing/BackgroundTask.kt (mode 0) runs it.
package app.billing

import java.util.concurrent.atomic.AtomicBoolean

abstract class LoaderTask(@JvmField val loader: BackgroundLoader) {
    /** The loader's work (AsyncTaskLoader.onLoadInBackground). */
    fun interface BackgroundLoader {
        fun onLoadInBackground(): Any?
    }

    @JvmField
    val running = AtomicBoolean()

    @JvmField
    val failed = AtomicBoolean()

    /** Hands the result back to the loader (ModernAsyncTask.postResult). */
    abstract fun deliver(result: Any?)
}

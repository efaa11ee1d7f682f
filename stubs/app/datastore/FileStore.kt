// Stand-in for androidx.datastore-core's internal SingleProcessDataStore, with the members app/datastore/* call;
// reading and updating the file are left to an implementation.
package app.datastore

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

abstract class FileStore(val file: File) {
    val state: MutableStateFlow<FileState> = MutableStateFlow(NoneState)

    abstract fun read(continuation: Continuation<Any?>): Any?

    abstract fun update(message: UpdateMessage, continuation: Continuation<Any?>): Any?

    companion object {
        val activeFiles: MutableSet<String> = mutableSetOf()
        val activeFilesLock = Any()
    }
}

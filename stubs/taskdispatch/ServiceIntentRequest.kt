// Stand-in for Firebase Messaging's bind request (the intent and the task its sender waits on), as
// taskdispatch/TaskRunner.kt (trigger 1) finishes it.
package taskdispatch

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

class ServiceIntentRequest(@JvmField val intent: Intent) {
    @JvmField
    val taskCompletionSource = TaskCompletionSource<Void?>()
}

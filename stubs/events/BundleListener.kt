// Stand-in for Firebase Crashlytics' analytics-event receiver (an event's Bundle), as app/delegate/Wrapper.kt implements it.
package events

import android.os.Bundle

interface BundleListener {
    fun logEvent(bundle: Bundle?)
}

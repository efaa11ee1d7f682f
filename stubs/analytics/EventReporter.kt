// Stand-in for Firebase's AnalyticsConnector (logEvent(origin, name, params)), as app/delegate/Wrapper.kt calls it.
package analytics

import android.os.Bundle

interface EventReporter {
    fun logEvent(origin: String, name: String, params: Bundle?)
}

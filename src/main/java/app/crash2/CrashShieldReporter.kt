/*
 * Records objects whose failures were caught, only while enabled is true, in a weakly keyed set so
 * the set alone never keeps an object alive. When s0_2.b() also returns true, the throwable is
 * logged and submitted as a CrashShield report.
 */
package app.crash2

import app.report.CrashReportType
import app.weight2.CrashLogger
import app.weight2.CrashReportBuilder
import com.facebook.s0_2
import java.util.Collections
import java.util.WeakHashMap

object CrashShieldReporter {
  var enabled: Boolean = false
  private val trackedObjects = Collections.newSetFromMap<Any>(WeakHashMap<Any, Boolean>())
  fun isTracked(obj: Any): Boolean {
    return trackedObjects.contains(obj)
  }
  
  fun trackCrash(obj: Any, t: Throwable?) {
    if (!enabled) {
      return
    }
    trackedObjects.add(obj)
    if (s0_2.b()) {
      CrashLogger.log(t)
      CrashReportBuilder.build(t, CrashReportType.CrashShield).submit()
    }
  }

  /** The name app/util/CollectionHelpers.kt reports a caught failure under. */
  fun report(obj: Any, t: Throwable?) = trackCrash(obj, t)
}

// Stand-in for the crash-reporting SDK's stored report (its id), as app/anr/ReportCallback.kt reads it.
package app.reportmodel

class ReportEntry(@JvmField val id: String?)

// Stand-in for the crash-reporting SDK's report kinds as app/crash/CrashHandler.kt names them.
package app.reporttype

enum class CrashReportType { CrashReport }

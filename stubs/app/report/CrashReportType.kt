// Stand-in for the crash-reporting SDK's report kinds as app/crash2/CrashShieldReporter.kt names them.
package app.report

enum class CrashReportType { CrashShield }

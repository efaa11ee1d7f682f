// Stand-in for the crash-reporting SDK's report uploader, the class app/anr/ReportCallback.kt reports its failures under.
package app.anr

object ReportUploader

// Stand-in: the executor qualifier annotations app/executors/ExecutorFactory.kt looks executors up under.
package qualifiers

annotation class UiExecutorQualifier
annotation class BackgroundExecutorQualifier
annotation class OffloadExecutorQualifier
annotation class JobExecutorQualifier

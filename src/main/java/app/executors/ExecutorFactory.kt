/*
 * Builds Firebase component factories that each resolve an Executor bound under a qualifier
 * annotation and wrap it as a coroutine dispatcher. Kind selects which of four qualifiers is used.
 * The companion holds one shared factory per kind. create returns the dispatcher typed as Any, so
 * a component registered with one of these factories yields a CoroutineDispatcher.
 */
package app.executors

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import qualifiers.BackgroundExecutorQualifier
import qualifiers.JobExecutorQualifier
import qualifiers.OffloadExecutorQualifier
import qualifiers.UiExecutorQualifier

class ExecutorFactory(val kind: Kind) : ComponentFactory<Any> {
  sealed class Kind {
    object Ui : Kind()

    object Background : Kind()

    object Offload : Kind()

    object Job : Kind()
  }

  companion object {
    val background = ExecutorFactory(Kind.Background)
    val offload = ExecutorFactory((Kind.Offload))
    val ui = ExecutorFactory(Kind.Ui)
    val job = ExecutorFactory(Kind.Job)
  }

  override fun create(c: ComponentContainer): Any = resolveExecutor(c)

  fun resolveExecutor(c: ComponentContainer): CoroutineDispatcher {
    val e: Class<out Annotation> =
        when (kind) {
          Kind.Ui -> UiExecutorQualifier::class.java
          Kind.Job -> JobExecutorQualifier::class.java
          Kind.Background -> BackgroundExecutorQualifier::class.java
          Kind.Offload -> OffloadExecutorQualifier::class.java
        }
    // The container lookup is keyed by both the qualifier annotation and the Executor type.
    // asCoroutineDispatcher wraps the executor that is found, so every create call builds a new
    // dispatcher around it.
    return c.get(Qualified.qualified(e, Executor::class.java)).asCoroutineDispatcher()
  }
}

package app.executor

import a8.c_2
import java.util.concurrent.Executor
import q7.e_2
import q7.t_2
import sc.e0_2
import sc.z_2

/**
 * Kinds 0, 1 and 2 look up the Executor bound under p7.a_2, p7.c_2 and p7.b_2. Every other kind, 3
 * included, falls back to p7.d_2.
 */
class ExecutorFactory(val kind: Int) : e_2<z_2> {
    // The kind selects which qualified executor is wrapped
    fun create(container: c_2): z_2 {
        when (kind) {
            // The container must return an Executor for this qualifier, or the cast throws.
            0 -> return e0_2.T(container.e(t_2(p7.a_2::class.java, Executor::class.java)) as Executor)
            1 -> return e0_2.T(container.e(t_2(p7.c_2::class.java, Executor::class.java)) as Executor)
            2 -> return e0_2.T(container.e(t_2(p7.b_2::class.java, Executor::class.java)) as Executor)
            else -> return e0_2.T(container.e(t_2(p7.d_2::class.java, Executor::class.java)) as Executor)
        }
    }

    override fun e(container: c_2): z_2 = create(container)

    companion object {
        @JvmField
        val blockingExecutor = ExecutorFactory(0)

        @JvmField
        val lightweightExecutor = ExecutorFactory(1)

        @JvmField
        val backgroundExecutor = ExecutorFactory(2)

        @JvmField
        val uiExecutor = ExecutorFactory(3)
    }
}

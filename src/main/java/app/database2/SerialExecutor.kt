/*
 * Queues each command in a wrapper whose finally block calls scheduleNext, so the wrapped executor
 * receives the next task only after the current one ends, even if it throws.
 */
package app.database2

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs submitted tasks one at a time, in submission order, on the given executor.
 */
class SerialExecutor(
    @JvmField val executor: Executor,
) : Executor {
    @JvmField
    val tasks: ArrayDeque<Runnable> = ArrayDeque()
    @JvmField
    var active: Runnable? = null
    @JvmField
    val lock: Any = Any()

    fun scheduleNext() {
        synchronized(lock) {
            active = tasks.poll()
            active?.let { executor.execute(it) }
        }
    }

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.offer(
                Runnable {
                    try {
                        command.run()
                    } finally {
                        scheduleNext()
                    }
                }
            )
            // A null active means no task is running, so this starts the chain; otherwise the
            // finishing task's scheduleNext picks this one up.
            if (active == null) {
                scheduleNext()
            }
        }
    }
}

/*
 * Runs one of two jobs chosen by kind. With kind 0 it calls perform on a QueuedWork target.
 * Otherwise it repeatedly takes the next task from the runner under the runner's lock and runs it,
 * until that call yields null. When FINE logging is on, each run is timed and logged as started,
 * finished or failed.
 */
package app.content

import java.util.logging.Level

class QueueDrainTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {

        when {

            this.kind == 0 -> (this.target as QueuedWork).perform()

            else -> {

                val runner = this.target as zh.e_2

                while (true) {

                    // Only the fetch is done under the runner's lock; the task itself runs outside
                    // it.
                    val task = synchronized(runner) { runner.c() } ?: return

                    // The value -1 is kept when FINE logging is off, and elapsed time is then
                    // never computed.
                    var nanoTime = -1L
                    val queue = task.c!!
                    val isLoggable = zh.e_2.j.isLoggable(Level.FINE)

                    if (isLoggable) {
                        nanoTime = System.nanoTime()

                        zh.b_2.a(task, queue, "starting")
                    }

                    try {
                        try {
                            zh.e_2.a(runner, task)
                        } catch (e: Throwable) {
                            // Reschedule this runnable before rethrowing the failure
                            runner.a.a(this)
                            throw e
                        }
                    } catch (e: Throwable) {
                        // A failure leaves the loop here, after the runnable was handed back to
                        // runner.a, so the remaining tasks are drained by that later run rather
                        // than by this one.
                        if (isLoggable) {
                            zh.b_2.a(task, queue, "failed a run in ".plus(zh.b_2.b(System.nanoTime() - nanoTime)))
                        }
                        throw e
                    }

                    if (isLoggable) {
                        zh.b_2.a(task, queue, "finished run in ".plus(zh.b_2.b(System.nanoTime() - nanoTime)))
                    }
                }
            }
        }

    }
}

/*
 * Holds one lock-free state slot that is either a marker (Empty, Resumed, Cancelled, a
 * ClosedState) or a list of waiters, and it is changed only by compare-and-set through the shared
 * stateUpdater. tryAddWaiter adds waiters while the slot is Empty or a list. d moves the slot to
 * Resumed unless it is Cancelled.
 */
package app.state

import dh.O0_2
import dh.f_2
import dh.g_2
import ih.t_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class CancellableState<R> : f_2, WaiterSink, O0_2 {
    // Only accessed through stateUpdater, which looks this field up by name.
    @Volatile private var `state$volatile`: Any? = null

    override fun onSubscribe(handle: Unit) {}

    override fun b(segment: t_2<*>, index: Int) {}

    override fun tryResume(handle: Any?, result: Any?): Boolean = tryAddWaiter(handle) == 0

    /** Returns 1 when [waiter] was added, 2 or 3 when the current state does not take it. */
    fun tryAddWaiter(waiter: Any?): Int {
        var current: Any?
        while (true) {
            val updater = stateUpdater
            current = updater.get(this)
            // A g_2 state is waited out by re-reading the slot until it changes.
            if (current is g_2) continue
            if (current == Cancelled || current is ClosedState) return 3
            if (current == Resumed) return 2
            if (current == Empty) {
                val waiters = listOf(waiter)
                // The inner loop retries the compare-and-set only while the slot still holds the
                // value that was read; once another thread changes it, the outer loop re-reads and
                // re-checks it.
                do {
                    if (updater.compareAndSet(this, current, waiters)) return 1
                } while (updater.get(this) === current)
                continue
            }
            if (current !is List<*>) break
            // Example: a slot holding [a, b] is replaced by a new list [a, b, w], so the published
            // list is never changed in place.
            val waiters = ArrayList<Any?>(current).apply { add(waiter) }
            do {
                if (updater.compareAndSet(this, current, waiters)) return 1
            } while (updater.get(this) === current)
        }
        error("Unexpected state: $current")
    }

    override fun d(e: Throwable?) {
        while (true) {
            val updater = stateUpdater
            val current = updater.get(this)
            // Cancelled is kept: d never overwrites it, and e is not used.
            if (current === Cancelled) return
            do {
                if (updater.compareAndSet(this, current, Resumed)) return
            } while (updater.get(this) === current)
        }
    }

    inner class ClosedState

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<CancellableState<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(CancellableState::class.java, Any::class.java, "state\$volatile")
    }
}

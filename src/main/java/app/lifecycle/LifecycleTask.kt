/*
 * Runs one task chosen by kind: 0 releases a PlayerHolder's renderers, analytics and sessions, and
 * any other kind sends ON_PAUSE and ON_STOP to an A_2's registry. A target of the wrong type
 * throws ClassCastException.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle

class LifecycleTask(
    val kind: Int,
    val target: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as PlayerHolder).run {
                val renderers = rendererGroup.renderers as Array<androidx.media3.exoplayer.k>
                renderers.forEach { it.release() }
                analytics.release()
                sessions.release()
            }
            else -> (target as androidx.lifecycle.A_2).run {
                val registry = f
                // Pause only once nothing is resumed any more, then stop once nothing is started either.
                if (b == 0) {
                    c = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // Within this method, c becomes true only alongside ON_PAUSE, and d becomes true
                // only after ON_STOP is dispatched.
                if (a == 0 && c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    d = true
                }
            }
        }
    }
}

/*
 * View callback that does nothing, used where an update step is required.
 */
package app.player.surface

import android.view.View

class NoOpViewCallback : (View) -> Unit {
    override fun invoke(view: View) = Unit
}

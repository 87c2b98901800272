/*
 * If the controls are visible, hides them after five seconds; cancelling during the wait keeps
 * them shown.
 */
package app.pelderio.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun autoHideControls(
    visibleState: MutableState<Boolean>
) {
    if (visibleState.value) {
        delay(5000) // Wait for 5 seconds
        visibleState.value = false
    }
}

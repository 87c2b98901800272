/*
 * A single callback class takes one of two roles, chosen by kind. The owner and value are cast
 * unchecked to the types each role expects, so a mismatched pairing throws ClassCastException when
 * the callback is invoked. kind 0 writes accessibility text, and any other kind stores the
 * permission answer, refreshes the notification subscription and then signals HomeEffect.AUTOPLAY.
 */
package app.ui.lazylist

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.collections.ConversionUtils
import app.program.model.ProgramVo
import app.radio.RadioViewModel
import home.state.HomeEffect
import java.util.Locale

/**
 * kind 0 sets the spoken description for a program's start time. Other kinds handle the answer to
 * the notification permission request.
 */
class AutoplayCallback(
    private val owner: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val semantics = value as SemanticsPropertyReceiver
                val program = owner as ProgramVo
                val time = ConversionUtils.formatMinutesOfDay(program.from)
                // The text is lowercased before the replace, so both "H" and "h" are removed from
                // the formatted time.
                val lowercase = time.lowercase(Locale.ROOT)
                semantics.contentDescription = lowercase.replace("h", "")
            }
            else -> {
                val isChecked = value as Boolean
                val viewModel = owner as RadioViewModel
                viewModel.preferences.setNotificationPermissionGranted(isChecked)
                val notifications = viewModel.notifications
                if (isChecked) notifications.updateSubscription() else notifications.updateSubscription()
                // This step runs after the preference is saved, so the player-state update sees
                // the new permission value.
                viewModel.updatePlayerState(HomeEffect.AUTOPLAY)
            }
        }
    }
}

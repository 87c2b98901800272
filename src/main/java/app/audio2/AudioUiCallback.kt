package app.audio2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import app.data.audio.AudioModuleVo
import player.miniplayer.EmptyPlayerListener
import app.player.miniplayer.PlayerViewModel
import app.sectiondetail.SectionDetailViewModel
import app.sectiondetail.PlayAudioCoroutine
import kotlinx.coroutines.launch

/**
 * Single-argument callback whose action is chosen by [kind]:
 * 0 sets [owner] as content description, 1 notifies the player's media manager on lifecycle start,
 * 2 plays the given audio item from a section screen.
 */
class AudioUiCallback(private val owner: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * The casts are unchecked. An owner or value of the wrong type for the given kind throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                (value as SemanticsPropertyReceiver).contentDescription = owner as String
                return Unit
            }

            1 -> {
                (owner as PlayerViewModel).uiMediaManager.onStart()
                // Unlike the other kinds, this returns a listener rather than Unit, so callers
                // using kind 1 receive it.
                return EmptyPlayerListener()
            }

            else -> {
                val audio = value as AudioModuleVo
                val viewModel = owner as SectionDetailViewModel
                // The launch returns immediately. Playback runs on the view model's dispatcher and
                // is cancelled when viewModelScope is cleared.
                viewModel.viewModelScope.launch(viewModel.dispatchers.dispatcher) {
                    PlayAudioCoroutine(viewModel, audio)()
                }
                return Unit
            }
        }
    }
}

/*
 * Screen for keep-listening audio: a Scaffold with a back top bar wraps an AudioPanel that is fed
 * from the Hilt-provided view model's UI state stream. Play requests go to the view model, while
 * audio taps go to the caller's callback.
 */
package app.audioscreen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.audio.ui4.AudioPanel
import app.section.SectionType
import app.theme.screenWindowInsets
import keeplistening.viewmodel.KeepListeningViewModel

@Composable
internal fun AudioScreen(onBackPressed : () -> Any?,
                onAudioClicked : (Long, SectionType) -> Unit,
                modifier : Modifier = Modifier,
                viewModel: KeepListeningViewModel = hiltViewModel(),
                ) {
    // Collection follows the lifecycle, so updates pause while the screen is below the started
    // state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    Scaffold(
                        topBar = { BackTopBar(onBackPressed) },
                        contentWindowInsets = screenWindowInsets()
                    ) { innerPadding ->
                        AudioPanel(uiState, { viewModel.playAudio(it) },
                            onAudioClicked, modifier = modifier.padding(innerPadding)
                        )
                }

}

/*
 * HomeScreen draws the home feed. It collects the ObtaZaViewModel ui state and hands its error
 * part to ErrorScreen, with a retry action that calls the view model. The trailing lambda draws
 * FeedScreen with the whole state. Audio module clicks are played through playAudioFromModule on
 * the same view model, and the other clicks go to the caller's callbacks.
 */
package app.home2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.obtaza.ObtaZaViewModel
import app.module.ModuleVo
import app.section.SectionType
import app.ui2.StateScreens.ErrorScreen
import app.feed2.FeedScreen
import app.obtaza.playAudioFromModule
import app.data.audio.AudioModuleVo

@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    onClickObtaZaModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    obtaZaViewModel: ObtaZaViewModel = hiltViewModel()
) {
    // Despite its name, this holds the whole ui state, and each new emission recomposes both
    // screens.
    val errorState by obtaZaViewModel.uiState.collectAsState()
    val errorState2 = errorState.errorState
    ErrorScreen(
        errorState = errorState2,
        onRetry = { obtaZaViewModel.retry()
        }
    ) {
        FeedScreen(
            uiState = errorState,
            modifier = modifier,
            onClickObtaZaModule = onClickObtaZaModule,
            onClickVerticalVideo = onClickVerticalVideo,
            onQuaroTix = { audio: AudioModuleVo -> obtaZaViewModel.playAudioFromModule(audio) }
        )
    }

}

package app.module.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.home3.BoxedModuleList
import app.quarifen.QuariFenUiState
import app.section.SectionType
import kotlinx.coroutines.launch
import quarifen.PlayAudioCoroutine
import quarifen.QuariFenViewModel

/**
 * The front page's modules in the shared module list (padded, header empty); an audio plays through the view
 * model's media manager on its io dispatcher.
 */
@Composable
fun ModuleList(
    viewModel: QuariFenViewModel,
    onClickModule: (Long, SectionType) -> Unit,
    paddingValues: PaddingValues,
    state: QuariFenUiState
) {
    BoxedModuleList(Modifier.padding(paddingValues), onClickModule, state.newsModule, { audio ->
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) { PlayAudioCoroutine(viewModel, audio)() }
    })
}

package app.module.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import app.quarifen.QuariFenUiState
import app.section.SectionType
import app.ui.state.VerticalProgramListState
import kotlinx.coroutines.launch
import quarifen.PlayAudioCoroutine
import quarifen.QuariFenViewModel

/**
 * The front page's modules, one vertical program list each; an audio plays through the view
 * model's media manager on its io dispatcher.
 */
@Composable
fun ModuleList(
    viewModel: QuariFenViewModel,
    onClickModule: (Long, SectionType) -> Unit,
    paddingValues: PaddingValues,
    state: QuariFenUiState
) {
    LazyColumn(contentPadding = paddingValues) {
        items(state.newsModule) { module ->
            app.modules.ModuleList(VerticalProgramListState(module), onClickModule) { audio ->
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) { PlayAudioCoroutine(viewModel, audio)() }
            }
        }
    }
}

package app.module.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.viewModelScope
import app.dialog3.ShowDialog
import app.home3.BoxedModuleList
import app.quarifen.QuariFenUiState
import app.section.SectionType
import app.video.browse.ActionLambda
import app.video.browse.UrlOpenHandler
import kotlinx.coroutines.launch
import quarifen.PlayAudioCoroutine
import quarifen.QuariFenViewModel

/**
 * The front page's modules in the shared module list (padded, header empty); an audio plays through the view
 * model's media manager on its io dispatcher. A news item opens in the news detail dialog, as the
 * headline lists do (ItemsScreen): a tap stores its id and shows the dialog, whose link opens the
 * item's page and closes it; any other content opens through [onClickModule].
 */
@Composable
fun ModuleList(
    viewModel: QuariFenViewModel,
    onClickModule: (Long, SectionType) -> Unit,
    paddingValues: PaddingValues,
    state: QuariFenUiState
) {
    val shouldShowDialog = remember { mutableStateOf(false) }
    val selectedId = remember { mutableLongStateOf(0L) }
    val uriHandler = LocalUriHandler.current
    if (shouldShowDialog.value)
        ShowDialog(
            selectedId.longValue,
            { shouldShowDialog.value = false },
            null,
            remember(uriHandler) { UrlOpenHandler(uriHandler, shouldShowDialog) },
            null,
        )
    val openNews = remember { ActionLambda(0, selectedId, shouldShowDialog) }
    val onClick = remember(onClickModule) { { id: Long, type: SectionType -> if (type == SectionType.NEWS) openNews(id) else onClickModule(id, type) } }
    BoxedModuleList(Modifier.padding(paddingValues), onClick, state.newsModule, { audio ->
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) { PlayAudioCoroutine(viewModel, audio)() }
    })
}

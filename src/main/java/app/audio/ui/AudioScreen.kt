/*
 * Shows the downloaded-audio screen. It collects the view model's state with lifecycle awareness
 * and asks the view model to load content once. A dialog appears while the removed flag is set,
 * and a scaffold lays out the top bar and the audio list.
 */
package app.audio.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog.ActionDialog
import downloadedmedia.viewmodel.DownloadedMediaViewModel
import app.theme.screenWindowInsets

@Composable
fun AudioScreen(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DownloadedMediaViewModel = hiltViewModel()
) {
    val uiState = viewModel.downloadedMediaUiState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()

    // The key is a scope remembered for this composition, so loading runs when the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(coroutineScope) {
        viewModel.loadContent()
    }

    if (uiState.value.audioHasBeenRemoved) {
        ActionDialog(onDismiss = {
            viewModel.dismissAudioRemoved()
        })
    }

    Scaffold(
        topBar = {
            AudioTopBar(onBackPressed)
        },
        contentWindowInsets = screenWindowInsets(),
        content = { contentPadding ->
            AudioListContent(viewModel, contentPadding, modifier, uiState)
        }
    )
}

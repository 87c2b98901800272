/*
 * Shows section-detail content full screen over the background colour, backed by a Hilt-provided
 * SectionDetailViewModel. Its UI state is collected in a lifecycle-aware way and handed to
 * ScreenContent. Item-click, share and navigate-up callbacks are built from the view model and
 * remembered across recompositions, while media selection and back presses go straight to the
 * caller.
 */
package app.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import episodedetail.ui.ActionRunner
import app.audio2.AudioUiCallback
import app.screen3.ScreenContent
import app.sectiondetail.SectionDetailViewModel
import app.section.SectionType

@Composable
fun MediaPickerScreen(
    onMediaSelected: (Long, SectionType) -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SectionDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val sectionState = viewModel.uiState.collectAsStateWithLifecycle()
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.colorBackground), RectangleShape),
        contentAlignment = Alignment.TopCenter
    ) {
        ScreenContent(
            sectionState = sectionState.value,
            onItemClick = remember(viewModel) { AudioUiCallback(viewModel, 2) },
            onMediaSelected = onMediaSelected,
            onSectionMessage = remember(viewModel, context, sectionState) {
                SectionMessageAction(viewModel, context, sectionState)
            },
            onNavigateUp = remember(viewModel) { ActionRunner(viewModel, 1) },
            onBackPressed = onBackPressed
        )
    }
}

/*
 * Draws a screen with a header bar over a module list, driven by the UI state of a Hilt-provided
 * view model. The header gets the upper-cased title and image, and calls onBackPressed on click.
 * ErrorScreen gets errorState and a retry action. ModuleList gets the view model, click callback,
 * Scaffold padding and state.
 */
@file:JvmName("ModuleScreen")
package app.module.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.radio.drawer.HeaderBar
import app.section.SectionType
import app.theme.screenWindowInsets as screenContentInsets
import app.ui2.StateScreens.ErrorScreen
import quarifen.QuariFenViewModel

@Composable
fun Content(
    onBackPressed: () -> Unit,
    onClickModule: (contentId: Long, type: SectionType) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: QuariFenViewModel = hiltViewModel()
) {

    // Lifecycle-aware collection pauses updates while the screen is below the started state. Each
    // new state recomposes the header and the list.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            HeaderBar(
                title = state.title.uppercase(),
                modifier = Modifier,
                imageUrl = state.imageUrl,
                onClick = onBackPressed,
            )
        },
        contentWindowInsets = screenContentInsets(),
    ) { paddingValues ->

        ErrorScreen(
            state.errorState,
            onRetry = { app.navigation2.ActivityStateAction(viewModel, 1).invoke() }
        ) {
            ModuleList(
                viewModel,
                onClickModule,
                paddingValues,
                state
            )
        }
    }

}

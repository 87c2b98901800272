/*
 * Shows the module list on a full-screen primary_100 background. It reads ProgramDetailViewModel's
 * content state in a lifecycle-aware way and passes it to ModulesScreen. The callbacks for that
 * view model are built here, and navigation and back handling come from the caller.
 */
package app.module2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.home.HomeAction
import app.programdetail.viewmodel.ProgramDetailViewModel
import app.R
import app.ui.modules2.ModulesScreen

@Composable
fun ModuleScreen(
        onClickModule: (Int, String) -> Unit,
        onBackPressed: () -> Unit,
        modifier: Modifier = Modifier,
        viewModel: ProgramDetailViewModel = hiltViewModel()
) {
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and
        // each new state recomposes this screen.
        val contentState by viewModel.contentState.collectAsStateWithLifecycle()

        Box(
                modifier =
                        modifier
                                .fillMaxSize()
                                .background(colorResource(id = R.color.primary_100)),
                contentAlignment = Alignment.TopCenter
        ) {
                // remember(viewModel) keeps the same handler objects across recompositions and
                // only rebuilds them if the view model changes. The favorite callback is an
                // ActionHandler of kind 0, which starts playback of the given audio item.
                // onUrlOpened is always null here.
                ModulesScreen(
                        contentState = contentState,
                        onActionClick = remember(viewModel) { HomeAction(viewModel, 1) },
                        onClickModule = onClickModule,
                        onAudioFavorite = remember(viewModel) { ActionHandler(viewModel, 0) },
                        onBackPressed = onBackPressed,
                        onUrlOpened = null
                )
        }
}

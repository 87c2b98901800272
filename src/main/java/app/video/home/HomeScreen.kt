package app.video.home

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
import app.module.ModuleVo
import app.module.PromotedModule
import app.R
import app.ui.modules.ModuleListContent
import app.video.home.viewmodel.HomeViewModel

/**
 * Shown in home page
 *
 * @param onClickModule Call back called when user tap on any module
 * @param onBackPressed Call back called on back pressed
 * @param onClickVerticalVideo Call back called when user tap on a vertical module item
 * @param modifier Modifier
 * @param viewModel ViewModel
 */
@Composable
fun HomeScreen(
    onClickModule: (ModuleVo, PromotedModule) -> Unit,
    onBackPressed: () -> Unit,
    onClickVerticalVideo: (ModuleVo, PromotedModule) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so a backgrounded screen receives no
    // state updates.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Box(
        modifier
            .fillMaxSize()
            .background(colorResource(R.color.irNightBlue)),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The ignoring callback is remembered, so recompositions reuse one instance. Load-more
        // forwards its argument unchanged to the view model. onClickSearch is passed as null.
        ModuleListContent(
            state = uiState,
            onBackPressed = onBackPressed,
            onReload = { viewModel.reload() },
            onClick = onClickModule,
            onLoadMore = { viewModel.onLoadMore(it) },
            onClickVerticalModuleItem = onClickVerticalVideo,
            onDismissCategoryHeader = remember { NonNullLambda() },
            onClickSearch = null
        )
    }
}

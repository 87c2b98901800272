/*
 * Hosts the match detail screen. It collects the view model's UI state, registers start and resume
 * lifecycle effects built from shared lambda classes, and passes the same state object to the
 * Scaffold's top bar and content slots. The state is passed as a State rather than as its value,
 * so the slots and effects read the latest value when they run.
 */
package app.screen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import matchdetail.MatchDetailViewModel

/**
 * Scaffold with a top bar and the match detail content of [matchViewModel].
 * Polling is started on resume unless the match already has status 1.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ArticleScreen(
    onBackPressed: () -> Unit,
    viewModelStoreOwnerModifier: Modifier = Modifier,
    matchViewModel: MatchDetailViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below started, so the state stops updating in the
    // background.
    val uiState = matchViewModel.uiState.collectAsStateWithLifecycle()

    // The cast works because an extension lambda type is, at runtime, a one-argument function that
    // takes the receiver as its argument. remember keeps one instance per view model.
    val startEffect = remember(matchViewModel) { EffectLambda(matchViewModel, 0) }
    LifecycleStartEffect(
        Unit,
        effects = startEffect as LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult
    )

    // Because uiState is a State object, the lambda reads the match status at each resume, not at
    // the moment it was remembered.
    val resumeEffect = remember(uiState, matchViewModel) { ScreenLambda(0, matchViewModel, uiState) }
    LifecycleResumeEffect(
        Unit,
        effects = resumeEffect as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult
    )

    // Each slot class is built anew on recomposition and invoked at once.
    Scaffold(
        modifier = viewModelStoreOwnerModifier,
        topBar = { TopBarSlot(onBackPressed, uiState)() },
        contentWindowInsets = WindowInsets.statusBars,
        content = { paddingValues ->
            ContentSlot(
                viewModel = matchViewModel, queryState = uiState
            )(
                paddingValues = paddingValues
            )
        }
    )
}

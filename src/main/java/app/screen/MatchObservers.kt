package app.screen

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import matchdetail.MatchDetailViewModel

/** The match detail's start effect: polling stops when the screen stops or leaves. */
class MatchStartObserver(
    val scope: LifecycleStartStopEffectScope,
    val viewModel: MatchDetailViewModel,
) : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        viewModel.stopPolling()
    }
}

/** The match detail's resume effect: polling stops when the screen pauses or leaves. */
class MatchResumeObserver(
    val owner: LifecycleResumePauseEffectScope,
    val viewModel: MatchDetailViewModel,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        viewModel.stopPolling()
    }
}

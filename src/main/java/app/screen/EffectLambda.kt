/*
 * Dispatches on kind between two unrelated jobs. Kind 0 builds the start observer for the match
 * detail screen; any other kind launches audio playback for a module in the view model's scope.
 */
package app.screen

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.data.audio.AudioModuleVo
import matchdetail.MatchDetailViewModel
import feature.tdj.viewmodel.PlayAudioFromModuleCoroutine
import feature.tdj.viewmodel.TdjViewModel
import kotlinx.coroutines.launch

/**
 * Shared lambda class.
 * Kind 0 is the LifecycleStartEffect block of [ArticleScreen].
 * Any other kind launches [PlayAudioFromModuleCoroutine] for an [AudioModuleVo] in the [TdjViewModel] scope.
 */
class EffectLambda(val target: ViewModel, val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // Both branches cast p1 and target without checks, so a kind paired with the wrong view
        // model or argument fails with ClassCastException.
        return when (kind) {
            0 -> MatchStartObserver(
                p1 as LifecycleStartStopEffectScope,
                target as MatchDetailViewModel
            )

            else -> {
                val audioModule = p1 as AudioModuleVo
                val tdjViewModel: TdjViewModel = target as TdjViewModel
                tdjViewModel.viewModelScope.launch(
                    kotlin.coroutines.EmptyCoroutineContext,
                    block = PlayAudioFromModuleCoroutine(
                        value = audioModule,
                        tdjViewModel = tdjViewModel
                    )
                )
                // The launched Job is dropped, and callers only get Unit.
                Unit
            }
        }
    }
}

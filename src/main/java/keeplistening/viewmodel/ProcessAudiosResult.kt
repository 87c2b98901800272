/*
 * Applies one fetch result to the keep-listening UI state. On success, the stored progress records
 * are converted, completed ones are dropped, and the rest become audios sorted most recently
 * played first. On failure, the error is mapped into an active error screen state. Each branch
 * replaces only its own field through copy, so a failure keeps the last audio list and a success
 * leaves errorState untouched.
 */
package keeplistening.viewmodel

import app.audio.AudioWithProgress
import app.audio.isComplete
import app.audio.toAudioWithProgress
import app.audio.toEntity
import app.ui.state.ErrorScreenState
import fetch.FetchResult
import fetch.FetchResult.FetchError
import fetch.FetchResult.FetchSuccess
import errors.toErrorType
import app.audio.model.AudioProgressDbo
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal class ProcessAudiosResult(
    private val viewModel: KeepListeningViewModel
) {

    suspend fun process(fetchResult: FetchResult<List<AudioProgressDbo>>) {
        when (fetchResult) {
            is FetchSuccess -> {
                Timber.tag("KeepListeningViewModel").e("getAllAudiosWithProgress succeeded")

                val audios = fetchResult.data
                    .map { it.toAudioWithProgress() }

                viewModel.uiState.update {
                    it.copy(audios = audios.filterNot {
                        // Completion is judged on the entity form of each audio.
                        it.toEntity().isComplete
                    }.sortedWith(AudioComparator()))
                }
            }
            is FetchError -> {
                Timber.tag("KeepListeningViewModel").e("getAllAudiosWithProgress failed")

                viewModel.uiState.update {
                    it.copy(
                        errorState = ErrorScreenState(
                            fetchResult.error.toErrorType(),
                            isErrorActive = true
                        )
                    )
                }
            }
        }
    }

    // Most recently played first
    private class AudioComparator : Comparator<AudioWithProgress> {
        override fun compare(o1: AudioWithProgress, o2: AudioWithProgress): Int {
            // The arguments are swapped to give descending order: with lastPlayed values of 200
            // and 100, compareValues(100, 200) is negative, so the 200 entry sorts first.
            return compareValues(o2.lastPlayed, o1.lastPlayed)
        }
    }
}

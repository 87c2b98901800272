/*
 * Keeps the downloaded-media list in step with the settings store. invokeSuspend collects the
 * store's flow and hands each emission to a FetchAudiosResultHandler, which writes successful
 * results into the view model's UI state and logs failures. It stays suspended for as long as the
 * flow keeps emitting, so the job started in loadContent controls how long it runs.
 */
package downloadedmedia.viewmodel

import app.audio4.AudioDbo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import fetch.FetchResult
import timber.log.Timber
import kotlin.coroutines.Continuation

    class FetchAudiosContinuation(
    val viewModel: DownloadedMediaViewModel,
    continuation: Continuation<Any?>?
) {

            suspend fun invokeSuspend(result: Any?) {
                    val flow = viewModel.settingsStore.read()
                    val handler = FetchAudiosResultHandler(viewModel, null)
                    flow.collectLatest { handler.invokeSuspend(it) }
                }
             class FetchAudiosResultHandler(
                    val viewModel: DownloadedMediaViewModel,
                    continuation: Continuation<Any?>?
                ) {

                    fun invokeSuspend(result: FetchResult<List<AudioDbo>>){
                        when (result) {
                                    is FetchResult.FetchSuccess -> {
                                        // A success replaces the whole list rather than merging it
                                        // with the old one.
                                        val downloads = result.data
                                        viewModel.downloadedMediaUiState.update {
                                            it.copy(
                                                mediaList = downloads,

                                                )
                                        }

                                    }
                                    is FetchResult.FetchError -> {
                                        // On error the previous mediaList stays unchanged; only a
                                        // log line is written.
                                        Timber.tag("DownloadedMediaViewModel")
                                            .e("fetchAllDownloadedAudios failed")
                                    }
                                }

                    }
                }
        }

package downloadedmedia.viewmodel

import audio.AudioItem
import database.DownloadedAudio
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import fetch.FetchResult
import timber.log.Timber
import utils.parseDuration
import utils.parseType
import kotlin.coroutines.Continuation

    class FetchAudiosContinuation(
    val viewModel: DownloadedMediaViewModel,
    continuation: Continuation<Any?>?
) {

            /**
             * collectLatest suspends until the flow completes or the coroutine is cancelled. Each
             * emission replaces the whole downloaded list.
             */
            suspend fun invokeSuspend(result: Any?) {
                    val flow = viewModel.settingsStore.read()
                    val handler = FetchAudiosResultHandler(viewModel, null)
                    flow.collectLatest { handler.invokeSuspend(it) }
                }
             class FetchAudiosResultHandler(
                    val viewModel: DownloadedMediaViewModel,
                    continuation: Continuation<Any?>?
                ) {

                    fun invokeSuspend(result: FetchResult<List<DownloadedAudio>>){
                        when (result) {
                                    is FetchResult.FetchSuccess -> {
                                        // A stored duration of 0 counts as unknown and is derived
                                        // from pd with parseDuration. For example, 0 falls back,
                                        // while 245 is kept. The other fields are copied as they
                                        // are, except fileStatus and type, which are converted.
                                        val downloads = result.data.map { d ->
                                            AudioItem(
                                                id = d.id,
                                                di = d.di,
                                                ds = d.ds,
                                                pd = d.pd,
                                                title = d.title,
                                                fileStatus = Fg.m_2.F(d.fileStatus),
                                                type = parseType(d.type),
                                                fileSize = d.fileSize,
                                                progress = d.progress,
                                                total = d.total,
                                                uri = d.uri,
                                                path = d.path,
                                                hash = d.hash,
                                                duration = d.duration.takeIf { it != 0 } ?: parseDuration(d.pd),
                                                audioId = d.audioId,
                                                guid = d.guid,
                                                liveUrl = d.liveUrl,
                                                fileName = d.fileName
                                            )
                                        }
                                        // update applies to the latest state, so concurrent
                                        // changes to other fields are kept.
                                        viewModel.uiState.update {
                                            it.copy(
                                                downloadedAudios = downloads,

                                                )
                                        }

                                    }
                                    is FetchResult.FetchError -> {
                                        // On error the previous list stays in place. Only a fixed
                                        // message is logged, without the error's details.
                                        Timber.tag("DownloadedMediaViewModel")
                                            .e("fetchAllDownloadedAudios failed")
                                    }
                                }

                    }
                }
        }

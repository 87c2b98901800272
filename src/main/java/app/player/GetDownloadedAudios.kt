/*
 * Publishes the downloaded episodes to the service's download notifier. run collects the
 * downloaded-audio flow and hands each emitted result to GetDownloadedAudiosResult. On success the
 * entities become episode media items. The full list and its first three entries are sent in
 * separate notifier calls, each with a service callback. Errors are only logged.
 */
package app.player

import app.radio.media2.MediaItemFactory
import es.raltalix.project.android.player.service.RadioService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import fetch.FetchResult
import timber.log.Timber

class GetDownloadedAudios(
    private val service: RadioService
) {
    suspend fun run(scope: CoroutineScope) {
        val getAllDownloadedAudiosUseCase = service.getAllDownloadedAudiosUseCase
        val fetchResult = getAllDownloadedAudiosUseCase.fetchAllDownloadedAudios()
        // The handler does not suspend, so each emission is fully handled before the next one is
        // collected.
        fetchResult.collectLatest {
            GetDownloadedAudiosResult(service).run(result = it)
        }
    }

    class GetDownloadedAudiosResult(
        private val service: RadioService
    ) {
        fun run(result: FetchResult<List<app.radio.data.local.database.AudioProgressEntity>>) {
            when (result) {
                is FetchResult.FetchSuccess -> {
                    val audios = result.data.map { audio -> MediaItemFactory.fromEpisode(audio) }
                    val fetched = result.data.map { episode -> MediaItemFactory.fromEpisode(episode) }
                    // Takes at most three items in fetched order. Five downloads give the first
                    // three, and none give an empty list.
                    val latest = fetched.take(3)
                    // The full list is sent before the latest three, and onDownloadsUpdated is
                    // passed as a function reference for the notifier to call.
                    service.downloadNotifier()
                        .updateDownloads(audios, service::onDownloadsUpdated)
                    service.downloadNotifier()
                        .updateLatestDownloads(latest, service::onLatestDownloadsUpdated)
                }

                is FetchResult.FetchError -> {
                    Timber.tag("RadioService")
                        .e("fetchAllDownloadedAudios failed")
                }
            }
        }
    }
}

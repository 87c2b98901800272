package episodedetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The episode refetch launched from the detail screen: loads the episode's audio again.
 */
class FetchDataCoroutine(
    private val viewModel: EpisodeDetailViewModel,
    private val episodeId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadEpisodeAudio(episodeId)
    }
}

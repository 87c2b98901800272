package app.episode.remote

import app.di.AppDependencies
import app.response.RemoteResponse

/** The detail of the episode [episodeId] from [source]'s remote source. */
class EpisodeDetailRequest(
    @JvmField val episodeId: Long,
    @JvmField val dependencies: AppDependencies,
    @JvmField val source: EpisodeRemoteSource,
) {
    @JvmField
    val result = Result()

    inner class Result {
        /** One remote fetch per collection, on the io dispatcher. */
        fun stream() = object : RemoteResponse<EpisodeHeader>(dependencies) {
            override suspend fun fetchRemote() = EpisodeHeader(source.remote.fetchEpisodeDetail(episodeId))
        }.flowHolder
    }
}

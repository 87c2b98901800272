/*
 * Fetches one episode's detail remotely and marks it with the playback progress and completed flag
 * stored locally. loadLocal loads the full progress and completed lists, fetchRemote gets the
 * episode, and combine looks up the episode's id in both lists.
 */
package app.radio.data

import app.di.AppDependencies
import app.data.progress.RadioProgress as ProgressBo
import app.response.RemoteWithLocalFetch
import detail.EpisodeDetailBo
import errors.FetchException
import app.data.saved.RadioSaved as CompletedBo

class ProgramDetailLoader(
    private val contentId: Long,
    dependencies: AppDependencies,
    private val source: FetchContext,
) : RemoteWithLocalFetch<EpisodeDetailBo, EpisodeDetailBo, Pair<List<ProgressBo>, List<CompletedBo>>>(dependencies) {

    override suspend fun loadLocal(): Pair<List<ProgressBo>, List<CompletedBo>> {
        val progress = source.local.loadProgress()
        val completed = source.audioCompleted.loadAudioCompleted()
        return Pair(progress, completed)
    }

    @Throws(FetchException::class)
    override suspend fun fetchRemote(): EpisodeDetailBo =
        source.remote.fetchEpisodeDetail(contentId)

    override fun combine(
        local: Pair<List<ProgressBo>, List<CompletedBo>>?,
        remote: EpisodeDetailBo,
    ): EpisodeDetailBo {
        // A null local pair makes both lists null, leaving the episode at progress 0 and not
        // completed.
        val (progressList, completedList) = local?.first to local?.second
        val matchedProgress = progressList?.firstOrNull { it.id == remote.id }
        val playProgress = when {
            // No matching entry or a zero duration gives 0; otherwise position over duration, for
            // example 45 of 90 gives 0.5.
            matchedProgress == null || matchedProgress.duration == 0L -> 0f
            else -> matchedProgress.position / matchedProgress.duration
        }
        val playCompleted = completedList?.any { it.id == remote.id } == true
        return remote.copy(
            progress = playProgress,
            isCompleted = playCompleted,
        )
    }
}

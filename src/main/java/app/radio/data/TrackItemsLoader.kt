/*
 * Fetches the items of one content id via fetchModuleItems and attaches locally stored playback
 * state. loadLocal gathers the progress and completed lists, fetchRemote returns the items, and
 * combine copies each item with the progress fraction and completed flag found under its id.
 */
package app.radio.data

import app.di.AppDependencies
import app.data.progress.RadioProgress as ProgressBo
import app.response.RemoteWithLocalFetch
import detail.DetailModuleBo
import errors.FetchException
import app.data.saved.RadioSaved as CompletedBo

class TrackItemsLoader(
    private val contentId: Long,
    dependencies: AppDependencies,
    private val source: FetchContext,
) : RemoteWithLocalFetch<List<DetailModuleBo>, List<DetailModuleBo>, Pair<List<ProgressBo>, List<CompletedBo>>>(dependencies) {

    override suspend fun loadLocal(): Pair<List<ProgressBo>, List<CompletedBo>> {
        val progress = source.local.loadProgress()
        val completed = source.audioCompleted.loadAudioCompleted()
        return Pair(progress, completed)
    }

    @Throws(FetchException::class)
    override suspend fun fetchRemote(): List<DetailModuleBo> =
        source.remote.fetchModuleItems(contentId)

    override fun combine(
        local: Pair<List<ProgressBo>, List<CompletedBo>>?,
        remote: List<DetailModuleBo>,
    ): List<DetailModuleBo> {
        // When local is null both lists are null and no item matches.
        val (progressList, completedList) = local?.first to local?.second
        return remote.map { item ->
            val matchedProgress = progressList?.firstOrNull { it.id == item.id }
            val playProgress = when {
                // Only the first progress entry per id counts; zero duration gives 0, otherwise
                // for example 90 of 180 gives 0.5.
                matchedProgress == null || matchedProgress.duration == 0L -> 0f
                else -> matchedProgress.position / matchedProgress.duration
            }
            // Absence from the completed list, or no list at all, gives false.
            val playCompleted = completedList?.any { it.id == item.id } == true
            item.copy(progress = playProgress, isCompleted = playCompleted)
        }
    }
}

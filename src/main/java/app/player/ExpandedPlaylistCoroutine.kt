/*
 * Resolves a requested playlist into playable media items, updates the current-station state when
 * a streaming station is among them, and returns the result through a future. Items are resolved
 * by the service's tree manager. The first item is then selected and tracked for analytics,
 * playback is paused, and the future is completed with the mp3-converted list after ads are merged
 * in. Callers must wait on resultFuture, which is set only as the last step.
 */
package app.player

import androidx.media3.common.MediaItem
import app.navigation2.NavCallbackAction
import com.google.common.util.concurrent.SettableFuture
import es.raltalix.project.android.player.service.RadioService
import media.extension.convertToMp3
import media.extension.isStationStreaming

suspend fun getExpandedPlaylist(
    playlist: List<MediaItem>,
    radioService: RadioService,
    resultFuture: SettableFuture<List<MediaItem>>
) {
    val expandedPlaylist = ArrayList<MediaItem>().apply {
        playlist.forEach {
            // Items with blank ids are skipped, and items the tree manager can't resolve are
            // dropped, so the list may be shorter than the input or empty.
            if (!it.mediaId.isBlank()) {
                radioService.treeManager.resolve(it)?.also(::add)
            }
        }
    }

    expandedPlaylist.find { it.isStationStreaming }?.also { station ->
        val prefs = radioService.preferencesManager
        // Only the first streaming station is considered, and if it is already current, no
        // preferences, index or analytics change happens.
        if (prefs.currentMediaId() != station.mediaId) {
            val stationId = station.mediaMetadata.title.toString()

            val uiManager = radioService.uiMediaManager
            val stationPosition = uiManager.getCurrentStationIndex()
            val previousMediaId = prefs.currentMediaId()
            // Moving onto the national station shifts the position back by one, leaving it shifts it forward.
            uiManager.setCurrentStationIndex(
                stationPosition + when {
                    station.mediaId == "emisoras/emisora-nacional"
                            && previousMediaId != "emisoras/emisora-nacional" -> -1
                    station.mediaId != "emisoras/emisora-nacional"
                            && previousMediaId == "emisoras/emisora-nacional" -> 1
                    else -> 0
                }
            )
            prefs.saveCurrentMediaId(station.mediaId)
            prefs.saveCurrentStationId(stationId)
            radioService.analyticsManager.trackStationChange(stationId)
            radioService.restoreStation()
        }
    }

    // An empty result still selects MediaItem.EMPTY instead of skipping the selection.
    radioService.treeManager.select(
        item = expandedPlaylist.firstOrNull() ?: MediaItem.EMPTY,
        callback = NavCallbackAction(radioService, 1)
    )
    radioService.analyticsManager.trackClick(
        expandedPlaylist.firstOrNull(),
        radioService.treeManager.pathOf(expandedPlaylist.firstOrNull())
    )
    radioService.mediaSession?.player?.pause()

    resultFuture.set(
        radioService.playerAdsManager.withAds(
            expandedPlaylist.map { it.convertToMp3("${radioService.refererValue}-CAR") }
        ).toMutableList()
    )
}

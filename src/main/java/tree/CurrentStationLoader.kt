/*
 * Looks up one station by its slug in a fetched station list, turns it into a single playable
 * media item and appends that item to a list the caller owns. On success, `result.data` is
 * searched for the entry whose slug equals `stationId`. The title is formatted, metadata and
 * extras are built, and the playback status is set against `manager.currentMediaItem` before the
 * item is added to `stations`. On a failed fetch it only logs, and the list is left unchanged.
 */
package tree

import android.net.Uri
import android.os.Bundle
import app.station.StationBo
import media.extension.updatePlaybackStatus
import app.radio.media2.formatStationTitle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import fetch.FetchResult
import logging.Logger2

internal class CurrentStationLoader(private val stationId: String,
                                    private val manager: RadioMediaTree,
                                    private val stations: MutableList<MediaItem>) {

    suspend fun handle(result: FetchResult<List<StationBo>>) {
        when (result) {
            is FetchResult.FetchSuccess -> {
                Logger2.tag("TreeManagerImpl").e("fetchCurrentStation Success")
                // `find` takes the first station with a matching slug. If none matches,
                // `currentStation` is null and nothing is added.
                val currentStation = result.data
                        .find { it.slug == stationId }

                currentStation?.let {
                    // The title is formatted on a copy first, so the metadata below gets the
                    // formatted text and not the raw one.
                    val source = it.copy(title = formatStationTitle(it.title))
                    val currentItem = source.let { station ->
                        val queueItem = MediaItem.Builder()
                                .setMediaId(station.slug)
                                .apply {
                                    val mediaMetadata = MediaMetadata.Builder()
                                            .setTitle(station.title)
                                            .setDescription("")
                                            .setAlbumTitle("")
                                            .setArtworkUri(station.image?.let { Uri.parse("https://www.station.example" + it) })
                                            .setSubtitle("Emisión Nacional")
                                            .setIsBrowsable(false)
                                            .setIsPlayable(true)
                                            .setFolderType(1)

                                    // These extras are added to the metadata builder before
                                    // `build()`, so they travel inside the item's metadata.
                                    val metadataExtras = Bundle()
                                    metadataExtras.putString("AudioType", "StationStreaming")
                                    metadataExtras.putInt("StartTime", 0)
                                    metadataExtras.putInt("EndTime", 1440)
                                    // The same `track?.track` value is used here and as the item
                                    // URI below. If `track` is null, both the extra and the URI
                                    // are null.
                                    metadataExtras.putString("Net", station.track?.track)

                                    metadataExtras.putInt("android.media.metadata.DURATION", -1)

                                    mediaMetadata.setExtras(metadataExtras)

                                    val metadata = mediaMetadata.build()
                                    setMediaMetadata(metadata)
                                }.setUri(station.track?.track)
                        val item = queueItem.build()
                        // The item that gets added is the one returned by `updatePlaybackStatus`,
                        // compared against the manager's current item, not the freshly built one.
                        val mediaQueueItem = item.updatePlaybackStatus(manager.currentMediaItem)
                        mediaQueueItem
                    }
                    // `add` appends, so handling the same successful result twice leaves two items
                    // for the same slug.
                    stations.add(currentItem)
                }
            }
            is FetchResult.FetchError -> {
                Logger2.tag("TreeManagerImpl").e("fetchCurrentStation Failed")
            }
        }
    }
}

/*
 * Turns one fetch result of track entries into streaming-tab browse items. On success, run builds
 * playable items and keeps three of them. It then puts the downloaded-content node and those items
 * into the caller's list and stores every entry as that node's children. The caller reads the list
 * once run has returned.
 */
package tree

import fetch.FetchResult
import logging.Logger2
import android.net.Uri
import android.os.Bundle
import app.radio.media2.downloadedContentItem
import media.extension.updatePlaybackStatus
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

class StreamingTabDownloadedItems(
    private val result: FetchResult<List<app.track.TrackEntry>>,
    private val treeManager: RadioMediaTree,
    private val items: MutableList<MediaItem>,
) {

    fun run() {
        when(result) {
            is FetchResult.FetchSuccess -> {
                Logger2.tag("TreeManagerImpl").e("fetchStreamingTabDownloadedItems Success")

                // All entries are built before take(3) applies, e.g. ten entries build ten items
                // and the first three in data order are kept.
                val downloadedItems = result.data.map {
                    MediaItem.Builder().apply {
                        // The item id comes from the entry's numeric id, while the metadata media
                        // id comes from contentId.
                        setMediaId(it.id.toString())
                        setMediaMetadata(MediaMetadata.Builder().apply {
                            setTitle(it.title)
                            setMediaId(it.contentId)
                            // The artist line joins both labels, e.g. "A" and "B" give "A | B".
                            setArtist(it.primaryLabel.toString() + " | " + it.secondaryLabel.toString())
                            setArtworkUri(Uri.parse(it.imageUrl))
                            setSubtitle("Emisión Nacional")
                            setIsBrowsable(false)
                            setIsPlayable(true)
                            setMediaType(1)
                            // The extras copy the entry's timing, type and URL fields under fixed
                            // keys for code that reads them from the item later.
                            setExtras(Bundle().apply {
                                putString("AudioType", it.audioType)
                                putInt("StartTime", it.startTime)
                                putInt("EndTime", it.endTime)
                                // Bulletins and monologues are keyed by their own id instead of a category
                                putLong(
                                    "CategoryId",
                                    if (it.sectionType == "Bulletin" || it.sectionType == "Monologue") it.id else it.categoryId.toLong()
                                )
                                putString("SectionType", it.sectionType)
                                putString("ContentUrl", it.contentUrl)
                                putInt("android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT", 2)
                            })
                        }.build())
                        setUri(it.audioUrl)
                    }.build().updatePlaybackStatus(treeManager.currentMediaItem)
                }.take(3)

                // The node is registered in the tree and, separately, added to the list as its
                // first entry; each use calls downloadedContentItem() anew.
                treeManager.registerNodes(listOf(downloadedContentItem()))

                items.add(downloadedContentItem())
                // With no entries the list still gains the downloaded-content node alone.
                if (downloadedItems.isNotEmpty()) items.addAll(downloadedItems)


                treeManager.addChildren(
                    "radio_service_downloaded_content_id",
                    result.data.map {
                        with(treeManager) {
                            it.toDownloadedMediaItem()
                                .updatePlaybackStatus(currentMediaItem)
                        }
                    }
                )

            }
            is FetchResult.FetchError -> {
                // Failure only logs, so the caller's list and the tree stay as they were.
                Logger2.tag("TreeManagerImpl").e("fetchStreamingTabDownloadedItems failed")
            }
        }

    }



}

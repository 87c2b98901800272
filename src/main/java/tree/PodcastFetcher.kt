/*
 * Turns fetched podcast covers into browsable media items for the tree and appends them to a list
 * the caller owns. Only the first cover is used. Each of its slider modules becomes one folder
 * item with the podcast prefix removed from its title, artwork matched by image id, and a group
 * title hint. All items are marked with playback status, registered with the manager and then
 * appended. A failed fetch is only logged.
 */
package tree

import android.net.Uri
import android.os.Bundle
import fetch.FetchResult
import logging.Logger2
import app.category.CoverBo
import app.module.FeaturedMediaVo
import app.module.ImageVo
import app.audio.mapper.toItem
import media.extension.updatePlaybackStatus
import app.types.MediaType
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

internal class PodcastFetcher(private val manager: RadioMediaTree,
                              private val podcasts: MutableList<MediaItem>) {

    suspend fun handle(result: FetchResult<List<CoverBo>>) {
        when (result) {
            is FetchResult.FetchSuccess -> {
                val podcastFeaturedMedias = arrayListOf<MediaItem>()
                val coverList = result.data
                        .map { r -> r.toItem() }
                // Only the first mapped cover is read. Empty data leaves no items, and
                // `registerNodes` and `addAll` then get an empty list.
                val podcastCover = coverList.firstOrNull()
                podcastCover?.let { cover ->
                    cover.modules.sliderItems.forEach { module ->
                        val imageUrl = getImageUrlFromFeaturedMediaAA(cover.contentModels.image, module.featuredMedia)
                        // No matching image gives a null URL, so the item gets no artwork.
                        val url = imageUrl?.let { "https://www.station.example$it" }

                        val podcast = MediaItem.Builder().apply {
                            // The media id comes from the featured media's Category content model.
                            setMediaId(module.featuredMedia.contentModels.find { it.type == MediaType.Category }?.id.toString())
                            setMediaMetadata(MediaMetadata.Builder().apply {
                                val title = when {
                                    // Both spellings of the prefix are removed, with and without
                                    // the accent: "Pódcasts-Historia" becomes "Historia". A title
                                    // with neither prefix is kept whole, because `substringAfter`
                                    // returns the full string when the delimiter is missing.
                                    module.featuredMedia.title.startsWith("Pódcasts-") -> module.featuredMedia.title.substringAfter("Pódcasts-")
                                    else -> module.featuredMedia.title.substringAfter("Podcasts-")
                                }
                                setTitle(title)
                                setArtist(module.featuredMedia.presenter)
                                setArtworkUri(url?.let { Uri.parse(it) })
                                // Browsable and not playable, so the item opens as a folder whose
                                // children are loaded through the tree.
                                setIsBrowsable(true)
                                setIsPlayable(false)

                                val metadataExtras = Bundle()
                                // This is the Android Auto content style hint that groups these
                                // items under a shared heading.
                                metadataExtras.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", "Nuestros podcasts")

                                setExtras(metadataExtras)
                            }.build())
                        }

                        podcastFeaturedMedias.add(podcast.build())
                    }
                }
                val result = podcastFeaturedMedias.map { it.updatePlaybackStatus(manager.currentMediaItem) }
                // The items are registered with the manager before they are appended to the
                // caller's list.
                manager.registerNodes(result)
                podcasts.addAll(result)
            }

            is FetchResult.FetchError -> {
                Logger2.tag("AndroidAutoImpl").d("fetchPodcast failed")
            }
        }
    }

    // Returns the path of the cover image whose id matches the header's image content model.
    private fun getImageUrlFromFeaturedMediaAA(images: List<ImageVo>, header: FeaturedMediaVo): String? =
            images.find { image ->
                val imageModel = header.contentModels.find { it.type == MediaType.Image }
                // If the header has no Image content model, no image matches and the function
                // returns null.
                imageModel != null && image.id == imageModel.id
            }?.url
}

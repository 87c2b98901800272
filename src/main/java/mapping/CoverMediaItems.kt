package mapping

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.audio.mapper.toItem
import app.category.CoverBo

/**
 * The media tree's items for a cover group: every listing item of every cover, in order, as a
 * playable on-demand item. The artwork is the item's main image and the uri its first audio.
 */
fun buildMediaItems(covers: List<CoverBo>): List<MediaItem> =
    covers.map { it.toItem() }.flatMap { cover ->
        cover.modules.listing.items.map { item ->
            val image = item.contentModels.image.find { it.id == item.mainImageId }
            MediaItem.Builder()
                .setMediaId(item.itemId.toString())
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(item.title)
                        .setSubtitle(item.category.title)
                        .setIsPlayable(true)
                        .setIsBrowsable(false)
                        .setArtworkUri(image?.let { Uri.parse("https://www.radio.example${it.url}") })
                        .setExtras(Bundle().apply {
                            putString("ContentUrl", item.slug)
                            putString("AudioType", "OnDemand")
                        })
                        .build()
                )
                .setUri(item.contentModels.audio.firstOrNull()?.track)
                .build()
        }
    }

/*
 * Pairs a tree node's id and item with its mutable child list.
 */
package tree

import androidx.media3.common.MediaItem

data class MediaNode(
    val nodeId: String,
    val nodeItem: MediaItem,
    val nodeChildren: MutableList<MediaItem>
)

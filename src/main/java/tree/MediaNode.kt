package tree

import player.listen.MediaQueueItem

/**
 * One tree node: its id, its own item and the list of items shown under it.
 */
internal data class MediaNode(
    val nodeId: String,
    val nodeItem: MediaQueueItem,
    val nodeChildren: ArrayList<MediaQueueItem>
)

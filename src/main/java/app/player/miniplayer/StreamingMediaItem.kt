package app.player.miniplayer

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.player.StreamingConverters
import app.radio.media2.MediaItemFactory
import app.streaming.StreamingBo

/**
 * A live streaming as a playable item (StreamingConverters.toMediaItem), with videoActivo kept as
 * the "PlayAsVideo" extra the player reads (isVideo()). The item does not depend on a controller;
 * the callers pass none.
 */
internal fun MediaItemFactory.fromStreaming(
    streamingVo: StreamingBo,
    mediaController: Player?,
    videoActivo: Boolean,
): MediaItem {
    val item = StreamingConverters.toMediaItem(streamingVo)
    val extras = Bundle(item.mediaMetadata.extras).apply { putBoolean("PlayAsVideo", videoActivo) }
    return item.buildUpon()
        .setMediaMetadata(item.mediaMetadata.buildUpon().setExtras(extras).build())
        .build()
}

/*
 * Converts streamings between the business shape (StreamingBo) and the view shape (StreamingVo),
 * and builds a view streaming from the live program. It also turns a StreamingBo into the media3
 * MediaItem the player queues, using the title as the media id, so two streamings with the same
 * title share an id. StreamingFilters decides whether a streaming can be played.
 */
package app.player

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.model2.StreamingVo
import app.programming.EmisionBo
import app.streaming.StreamingBo

object StreamingConverters {
    /**
     * The field names differ between the two shapes: subTitle becomes lead and schedule becomes
     * horario on the view side.
     */
    fun toStreamingVo(bo: StreamingBo) = StreamingVo(
        from = bo.from, to = bo.to, id = bo.id, title = bo.title, lead = bo.subTitle, horario = bo.schedule,
        imageUrl = bo.imageUrl, head = bo.head, streamingUrl = bo.streamingUrl, startDate = bo.startDate,
        endDate = bo.endDate, audioType = bo.audioType
    )

    /**
     * Reads the same twelve fields that toStreamingVo writes, so other StreamingVo fields such as
     * platform and priority are not carried into the StreamingBo.
     */
    fun toStreamingBo(vo: StreamingVo) = StreamingBo(
        id = vo.id, title = vo.title, subTitle = vo.lead, streamingUrl = vo.streamingUrl, imageUrl = vo.imageUrl,
        audioType = vo.audioType, startDate = vo.startDate, endDate = vo.endDate, schedule = vo.horario,
        from = vo.from, to = vo.to, head = vo.head
    )

    /** The live program as a streaming; its stream address is the program's track. */
    fun fromLiveDto(program: EmisionBo) = StreamingVo(
        from = program.from, to = program.to, title = program.title, lead = program.lead,
        horario = program.schedule, platform = program.platform, imageUrl = program.image, head = program.head,
        streamingUrl = program.track?.track ?: "", priority = program.priority, audioType = program.stream
    )

    /** A playable live item with the extras the player reads (times, schedule, head, network). */
    fun toMediaItem(bo: StreamingBo): MediaItem = MediaItem.Builder()
        .setMediaId(bo.title)
        .setUri(Uri.parse(bo.streamingUrl))
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(bo.title)
                .setArtist(bo.subTitle)
                .setDescription(bo.subTitle)
                .setArtworkUri(Uri.parse(bo.imageUrl))
                .setIsBrowsable(false)
                .setIsPlayable(true)
                .setExtras(Bundle().apply {
                    // The reader must match these extra keys exactly. from and to go in as ints
                    // under StartTime and EndTime.
                    putString("AudioType", bo.audioType)
                    putInt("StartTime", bo.from)
                    putInt("EndTime", bo.to)
                    putString("Schedule", bo.schedule)
                    putString("Head", bo.head)
                    // Net repeats the stream address, and StreamingImg repeats the image URL that
                    // is already set as the artwork URI.
                    putString("Net", bo.streamingUrl)
                    putString("StreamingImg", bo.imageUrl)
                    putInt("android.media.metadata.DURATION", -1)
                })
                .build()
        )
        .build()
}

/**
 * isNotBlank treats an empty or whitespace-only address as unavailable. One case is the "" that
 * fromLiveDto sets when the program has no track.
 */
object StreamingFilters {
    /** A streaming can be played only when it has a stream address. */
    fun isAvailable(streaming: StreamingVo) = streaming.streamingUrl.isNotBlank()
}

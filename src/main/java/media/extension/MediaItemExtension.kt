package media.extension

import android.net.Uri
import app.collections.ConversionUtils
import app.radio.media2.M3UConverter
import audio.AudioType
import java.util.Calendar
import java.util.TimeZone
import player.listen.MediaQueueItem

fun MediaQueueItem.setDuration(duration: Int): MediaQueueItem {
    val builder = buildUpon()
    builder.metadata = metadata.buildUpon().apply {
        // Writes into the existing extras; with no extras, no duration is stored.
        extras = metadata.extras?.apply {
            putInt("Duration", duration)
        }
    }.build()

    return builder.build()
}

fun MediaQueueItem.updatePlaybackStatus(next: MediaQueueItem?): MediaQueueItem {
    var item = this

    if (metadata.isPlayable == true) {
        // Status 0 when the next item has the same title, otherwise 2; deep-copied extras leave
        // the original bundle unchanged.
        val newMetadata = if (metadata.title == next?.metadata?.title) {
            metadata.buildUpon().apply {
                extras = metadata.extras?.deepCopy()?.apply {
                    putInt("android.media.extra.PLAYBACK_STATUS", 0)
                }
            }.build()
        } else {
            metadata.buildUpon().apply {
                extras = metadata.extras?.deepCopy()?.apply {
                    putInt("android.media.extra.PLAYBACK_STATUS", 2)
                }
            }.build()
        }

        item = item.buildUpon().apply {
            metadata = newMetadata
        }.build()
    }

    return item
}

fun MediaQueueItem.prependImageUrl(baseImageUrl: String): MediaQueueItem {
    var item = this

    // Already-prefixed artwork is left alone, so repeated calls add the base only once.
    if (!metadata.artworkUri.toString().startsWith(baseImageUrl)) {
        val newMetadata = metadata.buildUpon().apply {
            artworkUri = Uri.parse(baseImageUrl.plus(metadata.artworkUri))
        }.build()

        item = item.buildUpon().apply {
            metadata = newMetadata
        }.build()
    }

    return item
}

fun MediaQueueItem.prependBaseUrl(baseUrl: String): MediaQueueItem {
    var item = this

    // Streaming items keep their URI; others get the base prepended once.
    if (!item.isAnyStreaming && !item.localConfiguration?.uri.toString().startsWith(baseUrl)) {
        item = item.buildUpon().apply {
            uri = Uri.parse(baseUrl.plus(localConfiguration?.uri))
        }.build()
    }

    return item
}

suspend fun MediaQueueItem.convertToMp3(baseUrl: String): MediaQueueItem {
    // Only URIs ending in "m3u" are converted; "m3u8" ends in "8", so it passes through.
    return if (!localConfiguration?.uri.toString().endsWith("m3u")) {
        this
    } else {
        buildUpon().apply {
            setUri(M3UConverter.getUrl(localConfiguration?.uri.toString(), baseUrl))
        }.build()
    }
}

val MediaQueueItem?.isDownloadable: Boolean
    get() = this?.metadata?.extras?.getString("AudioType")
        ?.let { ConversionUtils.isVideoType(ConversionUtils.parseContentType(it)) } ?: false

fun MediaQueueItem?.getAudioType() = this?.metadata?.extras?.getString("AudioType")?.let(ConversionUtils::parseContentType)

val MediaQueueItem?.isStreaming: Boolean
    get() = getAudioType() == AudioType.Streaming || getAudioType() == AudioType.VideoStreaming

val MediaQueueItem?.isStationStreaming: Boolean
    get() = getAudioType() == AudioType.StationStreaming

val MediaQueueItem?.isAnyStreaming: Boolean
    get() = isStreaming || isStationStreaming

val MediaQueueItem.songImage: String
    get() = metadata.extras?.getString("SongImg") ?: ""

val MediaQueueItem.songInfo: String
    get() = metadata.extras?.getString("SongInfo") ?: ""

val MediaQueueItem.subtitle: String
    get() = metadata.subtitle?.toString() ?: ""

val MediaQueueItem.description: String?
    get() = metadata.description?.toString()

val MediaQueueItem.isMp3OrM3u8: Boolean
    get() = localConfiguration?.uri.toString().endsWith("mp4") || localConfiguration?.uri.toString().endsWith("m3u8")

val MediaQueueItem?.isM3u8: Boolean
    get() = this?.localConfiguration?.uri.toString().endsWith("m3u8")

val MediaQueueItem?.getNetwork: String?
    get() = this?.metadata?.extras?.getString("Net")

// Start and end times are minutes since midnight, compared with the current time in Madrid.
val MediaQueueItem?.isWithinTimeWindow: Boolean
    get() {
        val startTime = this?.metadata?.extras?.getInt("StartTime") ?: 0
        val endTime = this?.metadata?.extras?.getInt("EndTime") ?: 0
        val tz = TimeZone.getTimeZone("Europe/Madrid")
        val cal: Calendar = Calendar.getInstance(tz)
        // Minutes since midnight, e.g. 09:30 gives 9 * 60 + 30 = 570.
        val currentTime = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)

        // Inclusive at both ends; missing keys give 0..0, and a window whose end is before its
        // start never matches.
        return currentTime in startTime..endTime
    }

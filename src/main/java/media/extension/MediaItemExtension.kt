/*
 * Extension helpers that read and rewrite the metadata and URI of Media3 `MediaItem`s. The
 * read-only properties take values from the metadata extras Bundle under fixed string keys. The
 * rewriting functions build a new item through `buildUpon`, or return the receiver unchanged when
 * their condition fails. `prependBaseUrl` relies on the streaming checks, and all of those go
 * through `getAudioType`, which parses the "AudioType" extra.
 */
package media.extension

import android.net.Uri
import app.collections.ConversionUtils
import player.util.M3UConverter
import audio.AudioType
import java.util.Calendar
import java.util.TimeZone
import androidx.media3.common.MediaItem

fun MediaItem.setDuration(duration: Int): MediaItem {
    val builder = buildUpon()
    builder.setMediaMetadata(mediaMetadata.buildUpon().apply {
        setExtras(mediaMetadata.extras?.apply {
            // This writes into the existing extras Bundle. If the metadata has no extras, the
            // chain is null and no duration is stored.
            putInt("Duration", duration)
        })
    }.build())

    return builder.build()
}

fun MediaItem.updatePlaybackStatus(next: MediaItem?): MediaItem {
    var item = this

    if (mediaMetadata.isPlayable == true) {
        // Status 0 is stored when this title equals the next item's title, otherwise 2. A null
        // `next` compares as null, so an untitled item then gets 0. Deep copies leave the
        // receiver's Bundle untouched.
        val newMetadata = if (mediaMetadata.title == next?.mediaMetadata?.title) {
            mediaMetadata.buildUpon().apply {
                setExtras(mediaMetadata.extras?.deepCopy()?.apply {
                    putInt("android.media.extra.PLAYBACK_STATUS", 0)
                })
            }.build()
        } else {
            mediaMetadata.buildUpon().apply {
                setExtras(mediaMetadata.extras?.deepCopy()?.apply {
                    putInt("android.media.extra.PLAYBACK_STATUS", 2)
                })
            }.build()
        }

        item = item.buildUpon().apply {
            setMediaMetadata(newMetadata)
        }.build()
    }

    return item
}

fun MediaItem.prependImageUrl(baseImageUrl: String): MediaItem {
    var item = this

    // The prefix check stops a repeated call from prefixing twice. For example, base "img/" with
    // artwork "a.jpg" becomes "img/a.jpg".
    if (mediaMetadata.artworkUri != null && !mediaMetadata.artworkUri.toString().startsWith(baseImageUrl)) {
        val newMetadata = mediaMetadata.buildUpon().apply {
            setArtworkUri(Uri.parse(baseImageUrl.plus(mediaMetadata.artworkUri)))
        }.build()

        item = item.buildUpon().apply {
            setMediaMetadata(newMetadata)
        }.build()
    }

    return item
}

fun MediaItem.prependBaseUrl(baseUrl: String): MediaItem {
    var item = this

    // Streaming items and items whose URI is already absolute are returned unchanged.
    if (!item.isAnyStreaming && item.localConfiguration?.uri?.isAbsolute != true) {
        item = item.buildUpon().apply {
            setUri(Uri.parse(baseUrl.plus(localConfiguration?.uri)))
        }.build()
    }

    return item
}

suspend fun MediaItem.convertToMp3(baseUrl: String): MediaItem {
    // Only the suffix "m3u" triggers conversion, so "list.m3u8" is returned as it is.
    return if (!localConfiguration?.uri.toString().endsWith("m3u")) {
        this
    } else {
        buildUpon().apply {
            setUri(M3UConverter.getUrl(localConfiguration?.uri.toString(), baseUrl))
        }.build()
    }
}

val MediaItem?.isDownloadable: Boolean
    get() = this?.mediaMetadata?.extras?.getString("AudioType")
        ?.let { ConversionUtils.isVideoType(ConversionUtils.parseContentType(it)) } ?: false

fun MediaItem?.getAudioType() = this?.mediaMetadata?.extras?.getString("AudioType")?.let(ConversionUtils::parseContentType)

val MediaItem?.isStreaming: Boolean
    get() = getAudioType() == AudioType.Streaming || getAudioType() == AudioType.VideoStreaming

val MediaItem?.isStationStreaming: Boolean
    get() = getAudioType() == AudioType.StationStreaming

val MediaItem?.isAnyStreaming: Boolean
    get() = isStreaming || isStationStreaming

val MediaItem.songImage: String
    get() = mediaMetadata.extras?.getString("SongImg") ?: ""

val MediaItem.songInfo: String
    get() = mediaMetadata.extras?.getString("SongInfo") ?: ""

val MediaItem.subtitle: String
    get() = mediaMetadata.subtitle?.toString() ?: ""

val MediaItem.description: String?
    get() = mediaMetadata.description?.toString()

val MediaItem.isMp3OrM3u8: Boolean
    get() = localConfiguration?.uri.toString().endsWith("mp3") || localConfiguration?.uri.toString().endsWith("m3u8")

val MediaItem?.isM3u8: Boolean
    get() = this?.localConfiguration?.uri.toString().endsWith("m3u8")

val MediaItem?.getNetwork: String?
    get() = this?.mediaMetadata?.extras?.getString("Net")

// Start and end times are minutes since midnight, compared with the current time in Madrid.
val MediaItem?.isWithinTimeWindow: Boolean
    get() {
        // `Bundle.getInt` yields 0 for an absent key, so a missing window is 0..0 and matches only
        // at 00:00. A start later than the end gives an empty range, so the result is false.
        val startTime = this?.mediaMetadata?.extras?.getInt("StartTime") ?: 0
        val endTime = this?.mediaMetadata?.extras?.getInt("EndTime") ?: 0
        val tz = TimeZone.getTimeZone("Europe/Madrid")
        val cal: Calendar = Calendar.getInstance(tz)
        val currentTime = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)

        return currentTime in startTime..endTime
    }

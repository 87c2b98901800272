/*
 * Holds small value conversions. Instances read one flag chosen by kind through H_2, and the
 * companion holds two shared instances. The companion also maps repeat-mode names to ints and
 * back, packs two floats into a Long, checks TrackInfo fields, copies an AudioItem into a
 * TrackEntry, names token type codes and rejects null map entries.
 */
package app.media

import app.audio.AudioItem
import app.cast.CastState
import app.entries.TrackEntry
import app.recommended.RenneVan
import app.recommended.RenneVanCategory
import app.recommended.RenneVanTrack
import app.tracks.TrackInfo
import app.content.H_2
import app.content.O_2
import com.google.android.gms.internal.measurement.g6_2
import com.google.android.gms.internal.measurement.r5_2
import es.raltalix.project.android.data.remote.recommended.dto.RenneVanDto
import java.util.Objects

/**
 */
class ValueMappers(val kind: Int) : H_2 {
    // Kind 2 reads a long flag narrowed to Int, any other kind reads the second flag as is.
    override fun zza_5(): Any? {
        return when (kind) {
            2 -> {
                O_2.a
                r5_2.b.get().zzo().toInt()
            }
            else -> {
                O_2.a
                g6_2.b.get().zzh()
            }
        }
    }

    companion object {
        val savedCategory: ValueMappers = ValueMappers(2)
        /**
         * Kind 3 has no case of its own and takes the else branch.
         */
        val activeCategory: ValueMappers = ValueMappers(3)

        // Packs the raw bits of both floats into one Long, the first one in the upper half.
        fun rawFlow(a: Float, b: Float): Long {
            // For 1.0f and 2.0f the result is 0x3F80000040000000.
            val left = (java.lang.Float.floatToRawIntBits(a).toLong() and 0xffffffffL) shl 32
            // The mask drops sign extension. Without it a negative float such as -1.0f, with bits
            // 0xBF800000, would fill the upper half with ones and erase the first value.
            val right = java.lang.Float.floatToRawIntBits(b).toLong() and 0xffffffffL
            return left or right
        }

        /**
         * True only when videoId is non-zero and all three strings have non-whitespace text.
         */
        fun TrackInfo.hasPayloadBytes(): Boolean =
            videoId != 0L &&
                contentId.isNotBlank() &&
                streamUrl.isNotBlank() &&
                fileType.isNotBlank()

        /**
         * Inverse of asTransportValue for 0 to 3, so the two round-trip. Any other string, or
         * null, gives null.
         */
        fun toPlaybackState(valueT: String?): Int? = when (valueT) {
            "REPEAT_OFF" -> 0
            "REPEAT_ALL" -> 1
            "REPEAT_SINGLE" -> 2
            "REPEAT_ALL_AND_SHUFFLE" -> 3
            else -> null
        }

        /**
         * repeatMode is stored by enum name, cachedAt by toString, deleted becomes isComplete and
         * frontCover becomes castUri.
         */
        fun AudioItem.asWritePacket(): TrackEntry =
            TrackEntry(
                id = id,
                contentId = contentId,
                streamUrl = streamUrl,
                streamServer = streamServer,
                playAsVideo = playAsVideo,
                fileType = fileType,
                repeatMode = repeatMode.name,
                cachedAt = cachedAt.toString(),
                position = position,
                isComplete = deleted,
                videoId = videoId,
                title = title,
                artist = artist,
                album = album,
                castUri = frontCover,
                folder = folder
            )

        /**
         * Codes 1 to 9 map one to one, and any other value, such as 0 or 10, reads as
         * END_DOCUMENT.
         */
        fun label(type: Int): String = when (type) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            else -> "END_DOCUMENT"
        }

        fun Int?.asTransportValue(): String? = when (this) {
            0 -> "REPEAT_OFF"
            1 -> "REPEAT_ALL"
            2 -> "REPEAT_SINGLE"
            3 -> "REPEAT_ALL_AND_SHUFFLE"
            else -> null
        }

        /**
         * The key is checked first, so when both are null the message reports the null key.
         */
        fun validateEntry(key: Any?, value: Any?) {
            if (key == null) {
                Objects.toString(value)
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }
    }
}

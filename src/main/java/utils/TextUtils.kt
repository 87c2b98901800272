/*
 * Small string and UI helpers. They cover number and date parsing that returns null on bad input,
 * enum lookup with an Unknown fallback, and truncation. They also open links and log a missing
 * handler, read a video's duration through MediaMetadataRetriever, and build an SVG-decoding Coil
 * request for image URLs.
 */
package utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.Patterns
import androidx.compose.ui.platform.UriHandler
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import app.section.SectionType
import timber.log.Timber
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

fun String.parseLongOrNull(): Long? =
    try {
        java.lang.Long.parseLong(this)
    } catch (_: NumberFormatException) {
        null
    }

/**
 * Matches the exact, case-sensitive enum name; any other string yields SectionType.Unknown.
 */
fun String.toSectionType(): SectionType =
    SectionType.entries.find { it.name == this } ?: SectionType.Unknown

/**
 * Only strings longer than intRange.last are cut. For "abcdef" and 0..2, 6 > 2 gives substring(0,
 * 3) = "abc", while "ab" comes back unchanged.
 */
fun String.truncateToIntRange(intRange: IntRange): String = if (length > intRange.last) {
    substring(intRange.first, intRange.last + 1)
} else {
    this
}

/**
 * Expects slash-separated year/month/day text. A null input yields null without parsing, and a
 * malformed one is caught and yields null.
 */
fun parseIsoDate(dateString: String?): LocalDate? = try {
    // Usa DateTimeFormatter con el patrón yyyy/MM/dd
    val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
    dateString?.let { LocalDate.parse(it, formatter) }
} catch (_: DateTimeParseException) {
    // Si hay un error al parsear la fecha, devolvemos null
    null
}

fun joinWithSpace(string1: String, string2: String?): String = "$string1 $string2"

fun openLinkSafely(
    link: String?,
    uriHandler: UriHandler,
) {
    // Null or blank links are ignored. If no activity can handle the URI, the error is logged
    // under NavigationLog instead of propagating.
    if (link != null && !link.isBlank()) {
        try {
            uriHandler.openUri(link)
        } catch (e: ActivityNotFoundException) {
            Timber.tag("NavigationLog").e(e)
        }
    }
}

/**
 * Returns 0 for blank or non-URL text, for missing or unparsable metadata, and when the retriever
 * throws IllegalArgumentException.
 */
fun String.videoDurationMinutes(): Int {
    if (isBlank() || !Patterns.WEB_URL.matcher(this).matches()) return 0

    // The duration metadata is in milliseconds, and integer division drops the remainder, so
    // 150000 / 60000 gives 2 minutes.
    return try {
        MediaMetadataRetriever().apply {
            setDataSource(this@videoDurationMinutes)
        }.run { extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).also { release() } }
            ?.parseLongOrNull()
            ?.div(60_000)
            ?.toInt() ?: 0
    } catch (_: IllegalArgumentException) {
        0
    }
}

fun String.parseIntOrNull(): Int? = try {
    this.toInt()
} catch (_: NumberFormatException) {
    null
}

/**
 * Only URLs ending in lowercase .svg get an ImageRequest with SvgDecoder. Other strings are
 * returned as they are for the image loader to handle.
 */
fun String.resolveSvgImageRequest(context: Context): Any {
    return this.let { svgUrl ->
        if (svgUrl.endsWith(".svg")) {
            ImageRequest.Builder(context).apply {
                data(svgUrl)
                decoderFactory(SvgDecoder.Factory())
            }.build()
        } else {
            svgUrl
        }
    }
}

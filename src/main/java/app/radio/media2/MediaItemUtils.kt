/*
 * Builds browse-tree nodes: two fixed folders with constant ids and one folder per featured
 * programme. Also holds helpers for a drawable resource URI and for station title casing. Folders
 * are marked browsable and not playable, so selecting one lists its children instead of starting
 * playback.
 */
package app.radio.media2

import android.content.ContentResolver
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.types.MediaType
import app.module.SliderItemVo
import es.raltalix.project.android.player.service.RadioService

// Downloaded content
fun downloadedContentItem(): MediaItem {
    val mediaItem = MediaItem.Builder()
    mediaItem.setMediaId("radio_service_downloaded_content_id")

    val mediaMetadata = MediaMetadata.Builder()
    mediaMetadata.setTitle("Contenido descargado")
    mediaMetadata.setIsBrowsable(true)
    mediaMetadata.setIsPlayable(false)
    mediaMetadata.setMediaType(24)
    mediaItem.setMediaMetadata(mediaMetadata.build())

    return mediaItem.build()
}

// Actual programs
fun recommendedProgramsItem(): MediaItem {
    val mediaItem = MediaItem.Builder()
    mediaItem.setMediaId("radio_service_recommended_programs_content_id")

    val mediaMetadata = MediaMetadata.Builder()
    mediaMetadata.setTitle("Programas")
    mediaMetadata.setIsBrowsable(true)
    mediaMetadata.setIsPlayable(false)
    mediaMetadata.setMediaType(24)
    mediaItem.setMediaMetadata(mediaMetadata.build())

    return mediaItem.build()
}

fun programItem(
    program: SliderItemVo,
    urlDomain: String
): MediaItem {
    val mediaItem = MediaItem.Builder()
    // The id is that of the first content model typed Category; when none exists, the template
    // yields the text "null".
    mediaItem.setMediaId("${
        program.featuredMedia.contentModels.find { it.type == MediaType.Category }
            ?.id
    }")

    val mediaMetadata = MediaMetadata.Builder()
    // "Programas-Noche" becomes "Noche"; a title without that prefix is kept whole.
    mediaMetadata.setTitle(program.featuredMedia.title.substringAfter("Programas-"))
    mediaMetadata.setAlbumTitle(program.featuredMedia.subtitle)
    // Artwork is urlDomain alone, with no image path appended.
    mediaMetadata.setArtworkUri(Uri.parse(urlDomain))
    mediaMetadata.setIsBrowsable(true)
    mediaMetadata.setIsPlayable(false)
    mediaItem.setMediaMetadata(mediaMetadata.build())

    return mediaItem.build()
}

fun resourceUri(
    context: RadioService,
    drawableRes: Int
) = "${ContentResolver.SCHEME_ANDROID_RESOURCE}://" +
        "${context.packageName}/$drawableRes"

fun formatStationTitle(
    stationTitle: String
): String {
    // e.g. "ACME ROCK FM" keeps "ACME", lowercases " ROCK FM" and splits it into "", "rock", "fm",
    // giving "ACME Rock Fm".
    return if (stationTitle.startsWith("ACME")) {
        val first = stationTitle.substring(0, 4)
        val second = stationTitle.substring(4).lowercase()
            .split(" ")  // Capitalize each word after the prefix
            .joinToString(" ") { it.replaceFirstChar { str -> str.uppercase() } }
        "$first$second"
    } else {
        // Other titles are lowercased fully and only the first letter is capitalised: "RADIO UNO"
        // becomes "Radio uno".
        stationTitle.lowercase().replaceFirstChar { it.uppercase() }
    }
}

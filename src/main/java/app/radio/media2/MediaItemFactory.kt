/*
 * Turns app content objects (on-demand content, stations, live programmes, schedule entries,
 * episodes and detail modules) into Media3 MediaItems, and turns MediaItems back into StreamingBo
 * or CastMediaItem values. Fields that MediaMetadata has no slot for travel in a string-keyed
 * extras Bundle. The two reverse mappers read "AudioType", "StartTime", "EndTime", "Schedule" and
 * "Head" by the same keys the builders write, so a renamed key must change on both sides. Every
 * function is stateless and @JvmStatic, so Java callers can reach it without the object instance.
 * Absent extras fall back to an empty string or 0.
 */
package app.radio.media2

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.cast.CastMediaItem
import app.track.TrackEntry
import app.programming.EmisionBo
import app.programming.ProgrammingTrackItem
import app.station.StationBo
import app.streaming.StreamingBo
import detail.DetailModuleBo
import media.extension.getNetwork
import media.extension.isAnyStreaming
import rennevan.RenneVanVo
import utils.stripAccents

object MediaItemFactory {

/**
 * Reads a MediaItem back into a StreamingBo; each "${...}" template turns a null metadata field
 * into the text "null" rather than an empty string.
 */
@JvmStatic
fun toMediaMetadata(mediaItem: MediaItem) : StreamingBo{
    val id = "${mediaItem.mediaMetadata.title}"
    val sectionName = "${mediaItem.mediaMetadata.subtitle}"
    val streamingUrl = "${mediaItem.localConfiguration?.uri}"
    val imageUrl = "${mediaItem.mediaMetadata.artworkUri}"
    val audioType = mediaItem.mediaMetadata.extras?.getString("AudioType") ?: ""
    val author = "${mediaItem.mediaMetadata.description}"
    // The schedule comes from the "Schedule" extra that fromContent, fromStreaming and
    // fromSchedule write; when it is missing, the description is used, which holds the lead for
    // streaming and schedule items.
    val title = mediaItem.mediaMetadata.extras?.getString("Schedule") ?: "${mediaItem.mediaMetadata.description}"
    // Bundle.getInt already returns 0 for an absent key, so the ?: 0 only applies when the item
    // has no extras at all.
    val from = mediaItem.mediaMetadata.extras?.getInt("StartTime") ?: 0
    val to = mediaItem.mediaMetadata.extras?.getInt("EndTime") ?: 0
    val head = mediaItem.mediaMetadata.extras?.getString("Head") ?: ""
    // The media title is passed on as the StreamingBo title, and the description is passed on as
    // its author.
    return StreamingBo(
        title = id,
        subTitle = sectionName,
        streamingUrl = streamingUrl,
        imageUrl = imageUrl,
        audioType = audioType,
        author = author,
        schedule = title,
        from = from,
        to = to,
        head = head
    )
}

/**
 * Builds the cast payload; isAnyStreaming decides whether the section name comes from the
 * description and the end from "EndTime", or from the subtitle and "Duration".
 */
@JvmStatic
fun toPlaybackMetadata(mediaItem: MediaItem) : CastMediaItem{
    val id = "${mediaItem.mediaMetadata.title}"
    val sectionName = if (mediaItem.isAnyStreaming) "${mediaItem.mediaMetadata.description}" else "${mediaItem.mediaMetadata.subtitle}"
    // Missing artwork or playback URIs become Uri.EMPTY, so CastMediaItem receives a Uri value in
    // both cases.
    val imageUrl : Uri = mediaItem.mediaMetadata.artworkUri ?: Uri.EMPTY
    val streamingUrl : Uri = mediaItem.localConfiguration?.uri ?: Uri.EMPTY
    val audioType = mediaItem.mediaMetadata.extras?.getString("AudioType") ?: ""
    val from = mediaItem.mediaMetadata.extras?.getInt("StartTime") ?: 0
    // to stays null only when extras are absent and is turned into 0 when the CastMediaItem is
    // built.
    val to = if(mediaItem.isAnyStreaming) mediaItem.mediaMetadata.extras?.getInt("EndTime") else mediaItem.mediaMetadata.extras?.getInt("Duration")
    // Non-streaming items always get an empty network.
    val network = if (mediaItem.isAnyStreaming) mediaItem.getNetwork ?: "" else ""
    return CastMediaItem(
        id,
        sectionName,
        imageUrl,
        streamingUrl,
        audioType,
        from,
        to ?: 0,
        network
    )
}

/**
 * Builds a playable, non-browsable item for a content entry, keyed by its id and played from its
 * track URL.
 */
@JvmStatic
fun fromContent(
    content: RenneVanVo,
    isNewUri: Boolean,
    urlDomain : String
) : MediaItem{
    val mediaItem = MediaItem.Builder()
    mediaItem.setMediaId("${content.id}")

    val mediaMetadata = MediaMetadata.Builder()
    mediaMetadata.setTitle(content.title)
    mediaMetadata.setSubtitle(content.category.title)
    mediaMetadata.setDescription(content.category.parentTitle)
    mediaMetadata.setIsPlayable(true)
    mediaMetadata.setIsBrowsable(false)
    // urlDomain and the image path are joined with no separator, so urlDomain must end exactly
    // where the path begins.
    mediaMetadata.setArtworkUri(Uri.parse("$urlDomain${content.image}"))
    mediaMetadata.setStation("Emisión Nacional")
    mediaMetadata.setExtras(Bundle().apply {
        // Only the file suffix decides the type: a track ending in "mp4" is marked "Video", and
        // any other track is "OnDemand".
        putString("AudioType", if(content.track.track.endsWith("mp4")) "Video" else "OnDemand")
        // On-demand items carry a 0..0 time window, unlike the 0..1440 window of station items.
        putInt("StartTime", 0)
        putInt("EndTime", 0)
        putString("Schedule",content.category.horario)
        putString("SectionType",content.template)
        putString("ContentUrl",content.slug)
        putInt("android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT",if(isNewUri) 2 else 1)
        putBoolean("PlayAsVideo", content.playAsVideo)
    })
    mediaItem.setMediaMetadata(mediaMetadata.build())
    mediaItem.setUri(content.track.track)
    return mediaItem.build()
}

/**
 * Builds a live station item; with the default arguments there is no artwork prefix and no
 * grouping hint.
 */
@JvmStatic
fun fromStationStreaming(
    station: StationBo,
    baseImageUrl: String = "",
    isNewUri: Boolean = false
) : MediaItem{
    val mediaItem = MediaItem.Builder()
    mediaItem.setMediaId("${station.slug}")

    val mediaMetadata = MediaMetadata.Builder()
    mediaMetadata.setTitle(station.title)

    mediaMetadata.setSubtitle("")
    mediaMetadata.setDescription("")
    // A station without an image gets no artwork at all, instead of a URI made only of
    // baseImageUrl.
    mediaMetadata.setArtworkUri(station.image?.let { Uri.parse("$baseImageUrl$it") })
    mediaMetadata.setStation("Emisión Nacional")
    mediaMetadata.setIsBrowsable(false)
    mediaMetadata.setIsPlayable(true)
    mediaMetadata.setMediaType(1)
    mediaMetadata.setExtras(Bundle().apply {
        putString("AudioType", "StationStreaming")
        putInt("StartTime",0)
        // StartTime 0 and EndTime 1440, that is 24 × 60, span the whole day, the same value
        // fromSchedule uses when an end time is missing.
        putInt("EndTime", 1440)
        // "Net" repeats the track URL that also becomes the playback URI below.
        putString("Net",station.track?.track)
        // Group stations by the first letter of the name after the brand prefix
        if (isNewUri){
            // "ACME Extra" is tested first because it also starts with "ACME". Stripping only
            // "ACME" would leave "Extra…" and group every such station under 'E'. For example,
            // "ACME Extra Rock" → "Rock" → 'R'. If nothing is left after the prefix, no group
            // hint is set.
            val groupLetter = if (station.title.contains("ACME Extra")) {
                station.title.substringAfter("ACME Extra").replace(" ", "").stripAccents().firstOrNull()
            } else {
                station.title.substringAfter("ACME").replace(" ", "").stripAccents().firstOrNull()
            }
            if (groupLetter != null) putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT",
                groupLetter.toString())
        }
        // Duration is stored as -1, the same value that fromStreaming and fromSchedule use.
        putInt("android.media.metadata.DURATION", -1)
    })
    mediaItem.setMediaMetadata(mediaMetadata.build())
    // A null track leaves the item without a local configuration, so toPlaybackMetadata falls back
    // to Uri.EMPTY for its stream.
    mediaItem.setUri(station.track?.track)
    return mediaItem.build()
}

/**
 * Builds a live programme item; the media id is the programme title, so two programmes with the
 * same title share an id.
 */
@JvmStatic
fun fromStreaming(
    programming: ProgrammingTrackItem,
    urlDomain : String
) : MediaItem{
    val mediaItem = MediaItem.Builder()
    mediaItem.setMediaId(programming.title)

    val mediaMetadata = MediaMetadata.Builder()
    mediaMetadata.setTitle(programming.title)
    // The lead fills both artist and description; toPlaybackMetadata reads the description as the
    // section name for streaming items.
    mediaMetadata.setArtist(programming.lead)
    mediaMetadata.setDescription(programming.lead)
    mediaMetadata.setArtworkUri(Uri.parse(urlDomain+programming.image))
    mediaMetadata.setStation("Emisión Nacional")
    mediaMetadata.setIsBrowsable(false)
    mediaMetadata.setIsPlayable(true)
    mediaMetadata.setExtras(Bundle().apply {
        putString("AudioType", "Streaming")
        // from and to are copied as given, with no end-of-day default as in fromSchedule.
        putInt("StartTime", programming.from)
        putInt("EndTime", programming.to)
        putString(
            "Schedule",
            programming.schedule
        )
        putString(
            "Platform",
            programming.platform
        )
        putString(
            "Head",
            programming.head
        )
        putBoolean(
            "Priority",
            programming.priority
        )
        putString("Net",programming.track?.track)
        // "StreamingImg" repeats the artwork string without parsing it.
        putString("StreamingImg", urlDomain+programming.image)
        putInt("android.media.metadata.DURATION", -1)
    })
    mediaItem.setMediaMetadata(mediaMetadata.build())
    // A programme without a track still gets a URI, parsed from an empty string, unlike
    // fromStationStreaming, which leaves the URI unset.
    mediaItem.setUri(Uri.parse(programming.track?.track ?: ""))
    return mediaItem.build()
}

/**
 * Builds a schedule entry item; it differs from fromStreaming in taking AudioType from the entry,
 * defaulting the end time and setting PlayAsVideo from isNewUri.
 */
@JvmStatic
fun fromSchedule(
    schedule: EmisionBo,
    baseImageUrl : String = "",
    isNewUri : Boolean = false
) : MediaItem{
    val mediaItem = MediaItem.Builder()
    mediaItem.setMediaId(schedule.title)

    val mediaMetadata = MediaMetadata.Builder()
    mediaMetadata.setTitle(schedule.title)
    mediaMetadata.setArtist(schedule.lead)
    mediaMetadata.setDescription(schedule.lead)
    mediaMetadata.setArtworkUri(Uri.parse("$baseImageUrl${schedule.image}"))
    mediaMetadata.setStation("Emisión Nacional")
    mediaMetadata.setIsBrowsable(false)
    mediaMetadata.setIsPlayable(true)
    mediaMetadata.setMediaType(1)
    mediaMetadata.setExtras(Bundle().apply {
        putString("AudioType", schedule.stream)
        putInt("StartTime",schedule.from)
        // A missing end time means the end of the day
        putInt("EndTime", schedule.to.takeIf { it != 0 } ?: (23*60 + 60))
        putString("Schedule",schedule.schedule)
        putString(
            "Platform",
            schedule.platform
        )
        putString(
            "Head",
            schedule.head
        )
        putBoolean(
            "Priority",
            schedule.priority
        )
        putString("Net",schedule.track?.track)
        putString("StreamingImg", baseImageUrl+schedule.image)
        putInt("android.media.metadata.DURATION", -1)

        // PlayAsVideo follows the isNewUri argument, not any field of the schedule entry.
        putBoolean("PlayAsVideo", isNewUri)
    })
    mediaItem.setMediaMetadata(mediaMetadata.build())
    mediaItem.setUri(Uri.parse(schedule.track?.track ?: ""))
    return mediaItem.build()
}


/**
 * Builds an episode item keyed by its audio id, with the description joined as "author |
 * sectionType", e.g. "Newsroom | Podcast".
 */
@JvmStatic
fun fromEpisode(
    programming: TrackEntry
) : MediaItem{
    val mediaItem = MediaItem.Builder()
    mediaItem.setMediaId("${programming.audioId}")

    val mediaMetadata = MediaMetadata.Builder()
    mediaMetadata.setTitle(programming.title)
    mediaMetadata.setSubtitle(programming.subTitle)
    mediaMetadata.setDescription("${programming.author} | ${programming.sectionType}")
    mediaMetadata.setArtworkUri(Uri.parse(programming.imageUrl))
    mediaMetadata.setStation("Emisión Nacional")
    mediaMetadata.setIsBrowsable(false)
    mediaMetadata.setIsPlayable(true)
    mediaMetadata.setMediaType(1)
    mediaMetadata.setExtras(Bundle().apply {
        putString("AudioType", programming.audioType)
        putInt("StartTime",programming.from)
        putInt("EndTime", programming.to)
        putString(
            "SectionType",
            programming.sectionType
        )
        // Bulletins and monologues are identified by their own id
        putLong(
            "CategoryId",
            programming.sectionType.let {
                // The match is exact and case-sensitive: "Bulletin" stores audioId, while
                // "bulletin" or "Podcast" stores categoryId.
                if(it == "Bulletin" || it == "Monologue") programming.audioId else programming.categoryId
            }
        )
        putString("ContentUrl",programming.contentUrl)

        putBoolean("PlayAsVideo",programming.playAsVideo)
    })
    mediaItem.setMediaMetadata(mediaMetadata.build())
    mediaItem.setUri(programming.streamingUrl)
    return mediaItem.build()
}

/**
 * Builds an on-demand item from a detail module; it sets no StartTime or EndTime extras, so
 * toMediaMetadata later reads both as 0.
 */
@JvmStatic
fun fromOnDemand(
    programming: DetailModuleBo
) : MediaItem{
    val mediaItem = MediaItem.Builder()
    mediaItem.setMediaId("${programming.id}")

    val mediaMetadata = MediaMetadata.Builder()
    mediaMetadata.setTitle(programming.title)
    mediaMetadata.setSubtitle(programming.category.title)
    mediaMetadata.setIsPlayable(true)
    mediaMetadata.setIsBrowsable(false)
    // Artwork comes from the image whose id equals mainImageId, prefixed with a fixed site host;
    // it stays null when no image matches or the match has no url.
    mediaMetadata.setArtworkUri(
        programming.contentModels.image.firstOrNull { it.id == programming.mainImageId }?.url?.let { Uri.parse("https://www.station-site.example" + it) }
    )
    mediaMetadata.setExtras(Bundle().apply {
        putString("AudioType","OnDemand")
        putString("ContentUrl",programming.slug)
    })
    mediaItem.setMediaMetadata(mediaMetadata.build())
    // Only the first audio entry is played; with no audio entries the item has no URI.
    mediaItem.setUri(programming.contentModels.audio.firstOrNull()?.track)
    return mediaItem.build()
}
}

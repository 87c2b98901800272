/*
 * Builds a Media3 MediaItem from an AudioModuleVo. It picks a media id, fills display metadata,
 * and attaches an extras Bundle carrying the module's playback fields as named entries. The track
 * string is used as the playback URI.
 */
package app.audio.mapper

import android.os.Bundle
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import audio.AudioType
import app.data.audio.AudioModuleVo
import app.section.SectionType

internal fun AudioModuleVo.toMediaItem(): MediaItem {
    val builderItem = MediaItem.Builder()
    // The id falls back in order: moduleId unless it is 0, then slug if it is non-blank, then
    // title. For example, moduleId 0 with slug "  " gives the title.
    var mediaId: String? = this.moduleId.takeIf { it != 0L }?.toString()
    val title = this.title

    if (mediaId == null) {
        mediaId = if (!this.slug.isBlank()) this.slug else title
    }

    builderItem.setMediaId(mediaId)

    // The item is marked playable but not browsable, with the music media type.
    val medaitaDataBuilder = MediaMetadata.Builder().apply {
        setTitle(title)
        setSubtitle(subTitle)
        setDescription(description)
        setArtworkUri(imageUrl.toUri())
        setIsBrowsable(false)
        setIsPlayable(true)
        setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
    }

    val bundle = Bundle().apply {
        val startTime = this@toMediaItem.from
        val endTime = this@toMediaItem.to
        val section = this@toMediaItem.sectionType
        // Turns audioType into a fixed name string. Any value not listed becomes "Undefined".
        val type = when(this@toMediaItem.audioType) {
            AudioType.OnDemand -> "OnDemand"
            AudioType.LatestNewsletter -> "LatestNewsletter"
            AudioType.Podcast -> "Podcast"
            AudioType.Streaming -> "Streaming"
            AudioType.StationStreaming -> "StationStreaming"
            AudioType.Video -> "Video"
            AudioType.VideoStreaming -> "VideoStreaming"
            else -> "Undefined"
        }

        // Extras are read back by these exact key strings, so any reader must use the same
        // spelling.
        putString("AudioType", type)
        putInt("StartTime", startTime)
        putInt("EndTime", endTime)
        putString("Schedule", this@toMediaItem.schedule)
        putString("Platform", this@toMediaItem.platform)
        putString("Head", this@toMediaItem.head)
        putBoolean("Priority", this@toMediaItem.priority)
        putString("Net", this@toMediaItem.track)
        putString("ContentUrl", this@toMediaItem.contentUrl)
        // For OnDemand and Video sections the CategoryId extra holds moduleId. All other sections
        // store categoryId.
        putLong("CategoryId",
            if( listOf(SectionType.OnDemand, SectionType.Video).contains(section)) this@toMediaItem.moduleId
            else this@toMediaItem.categoryId
        )
        putString("SectionType", this@toMediaItem.sectionType.name)
        putBoolean("PlayAsVideo", this@toMediaItem.playAsVideo)
    }

    medaitaDataBuilder.setExtras(bundle)

    builderItem.setMediaMetadata(medaitaDataBuilder.build())
    // The playback URI comes from track, the same value stored under the "Net" extra.
    builderItem.setUri(this@toMediaItem.track.toUri())


    return builderItem.build()
}

package app.icons

import audio.AudioType

/**
 * The share text's group for each audio type, as ShareErrorAction's when reads it: 1-4 the program
 * text, 5-6 the podcast text, 7-8 the video text; 0 (a type in no group) the default text.
 */
internal object WhenMappings {
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray = IntArray(AudioType.entries.size).also {
        it[AudioType.Streaming.ordinal] = 1
        it[AudioType.StationStreaming.ordinal] = 2
        it[AudioType.OnDemand.ordinal] = 3
        it[AudioType.LatestNewsletter.ordinal] = 4
        it[AudioType.Podcast.ordinal] = 5
        it[AudioType.VideoStreaming.ordinal] = 7
        it[AudioType.Video.ordinal] = 8
    }
}

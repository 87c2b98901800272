/*
 * Shared helpers that turn clock time, durations, content-type names and detail modules into the
 * forms the screens use. Every clock reading comes from a Calendar in the Europe/Madrid zone, so
 * day and minute values follow Madrid time whatever the device's zone. Formatting uses Locale.ROOT
 * for fixed digits, and buildPlaylist wraps converted detail modules in a single cover.
 */
package app.collections

import app.category.CoverBo
import app.category.ListingBo
import app.category.ListingItemBo
import app.category.ModulesBo
import audio.AudioType
import detail.DetailModuleBo
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Conversions shared by the player, the programming guide and the detail screens. */
object ConversionUtils {

    /**
     * Each call takes a fresh reading, so two helpers called one after the other may fall either
     * side of a minute or of midnight.
     */
    private fun now(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"))

    /**
     * Indexed from Monday to match currentDayIndex: DAY_OF_WEEK is 1 for Sunday and 2 for Monday,
     * so (2 + 5) % 7 gives 0 and (1 + 5) % 7 gives 6. An index outside 0 to 6 throws.
     */
    private val dayNames = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")

    /** Today as 0 (Monday) to 6 (Sunday), in the Europe/Madrid time zone. */
    @JvmStatic
    fun currentDayIndex(): Int = (now().get(Calendar.DAY_OF_WEEK) + 5) % 7

    /** The English name of the day at [index], 0 being Monday. */
    @JvmStatic
    fun dayOfWeekName(index: Int): String = dayNames[index]

    /**
     * Minutes since midnight in Madrid, from 0 to 1439; 10:30 gives 630, the form
     * formatMinutesOfDay takes.
     */
    @JvmStatic
    fun currentMinuteOfDay(): Int = now().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }

    /** 630 gives "10:30h". */
    @JvmStatic
    fun formatMinutesOfDay(minutes: Int): String =
        String.format(Locale.ROOT, "%02d:%02dh", minutes / 60, minutes % 60)

    /** 95000 gives "01:35"; an hour or more gives "1:01:35". */
    @JvmStatic
    fun formatTime(millis: Long): String {
        // Integer division drops the milliseconds, so 95999 still gives 95 seconds.
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        // Minutes are taken after removing whole hours, so 3695000 gives 1:01:35.
        return if (hours > 0) String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
    }

    @JvmStatic
    fun formatDurationMillis(millis: Long): String = formatTime(millis)

    /** The AudioType of that name; any other text is Undefined. */
    @JvmStatic
    fun parseContentType(value: String?): AudioType =
        AudioType.entries.firstOrNull { it.name == value } ?: AudioType.Undefined

    @JvmStatic
    fun toAudioType(value: String?): AudioType = parseContentType(value)

    @JvmStatic
    fun isStreamingType(type: AudioType): Boolean =
        type == AudioType.Streaming || type == AudioType.StationStreaming || type == AudioType.VideoStreaming

    @JvmStatic
    fun isVideoType(type: AudioType): Boolean = type == AudioType.Video || type == AudioType.VideoStreaming

    /**
     * Undefined counts as neither streaming nor on demand.
     */
    @JvmStatic
    fun isOnDemand(type: AudioType): Boolean = !isStreamingType(type) && type != AudioType.Undefined

    /** "5:30" gives [5, 30]. */
    @JvmStatic
    fun parseTimeParts(time: String): List<Int> = time.split(":").map { it.trim().toInt() }

    /**
     * readTime is widened to Long, and publishedAt goes into published.
     */
    @JvmStatic
    @JvmName("convertItem")
    internal fun convertItem(module: DetailModuleBo): ListingItemBo = ListingItemBo(
        id = module.id,
        slug = module.slug,
        title = module.title,
        template = module.template,
        readTime = module.readTime.toLong(),
        mainImageId = module.mainImageId,
        category = module.category,
        playAsVideo = module.playAsVideo,
        authors = module.authors,
        published = module.publishedAt,
        contentModels = module.contentModels,
        progress = module.progress,
        isCompleted = module.isCompleted,
    )

    /** One cover of [template] whose single listing holds [modules] as items. */
    @JvmStatic
    fun buildPlaylist(template: String, modules: List<DetailModuleBo>): CoverBo =
        CoverBo(template, ModulesBo(listing = listOf(ListingBo(template = template, items = modules.map(::convertItem)))))
}

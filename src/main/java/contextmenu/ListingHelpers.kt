package contextmenu

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import app.data.audio.AudioWithProgress
import app.mapping.AudioProgressComparator
import app.mapping.parseId
import app.mapping.toSectionType
import app.data.audio.AudioModuleVo
import app.model.MediaType
import app.model.ModuleType
import app.section.SectionType
import app.module.ContentModelsVo
import app.module.FeaturedMediaVo
import app.module.ListingItemVo
import app.module.ModuleVo
import app.module.RankingColumnVo
import app.module.SliderItemVo
import app.module.SubModuleVo
import app.playback.isResumable
import app.content.H_2
import app.content.K0_2
import app.content.O_2
import com.google.android.gms.internal.measurement.d6_2
import com.google.android.gms.internal.measurement.r5_2
import f0.Z0_2
import java.util.Collections

/**
 * Core listing helpers and filter utilities.
 */
class ListingHelpers(@JvmField val kind: Int) : H_2 {

    /**
     * Kinds 4 and 5 have their own readers. Every other kind, including 0 and 6, falls through to
     * zza().
     */
    override fun zza_5(): Any = when (kind) {
        4 -> {
            // Accessed for its class initialization.
            O_2.a
            r5_2.b.get().zzb()
        }
        5 -> {
            O_2.a
            d6_2.b.get().zzd().toInt()
        }
        else -> {
            O_2.a
            r5_2.b.get().zza()
        }
    }

    companion object {

        const val DEFAULT_KIND: Int = 0

        const val STATUS_EMPTY: Int = 0

        const val STATUS_NONE: Int = 0

        @JvmField
        val SOURCE_LIST: ListingHelpers = ListingHelpers(5)

        @JvmField
        val SOURCE_COUNT: ListingHelpers = ListingHelpers(4)

        /**
         * Kind 6 has no branch of its own, so it reads the same value as kind 0.
         */
        @JvmField
        val SOURCE_RECENT: ListingHelpers = ListingHelpers(6)

        const val ZERO_KIND: Int = 0

        /**
         * Picks an offset from [first] relative to [last] and [total],
         * depending on the direction given by [forward].
         */
        @JvmStatic
        fun adjustOffset(first: Int, last: Int, total: Int, forward: Boolean): Int {
            if (last < total) {
                // Forward: keep first while it fits in the room after last, e.g. first=3, last=5,
                // total=10 gives 3. Backward: first=7, last=5 gives 2.
                if (if (forward) total - last > first else last <= first) {
                    return if (forward) first else first - last
                }
                // Forward: first=7, last=5, total=10 gives 7-5=2. Backward: first=3, last=5,
                // total=10 gives 3.
                if (if (forward) last <= first else total - last > first) {
                    return if (forward) first - last else first
                }
                // Backward with neither test passing gives 0, e.g. first=4, last=5, total=8.
                if (!forward) return 0
            } else if (forward) {
                return 0
            }
            // Forward with neither test passing, e.g. first=4, last=5, total=8, gives 3. Backward
            // with last >= total gives zero or a negative value.
            return total - last
        }

        /**
         * Returns true if [a] and [b] have the same runtime class.
         */
        @JvmStatic
        fun isSameClass(a: Any, b: Any): Boolean = a.javaClass == b.javaClass

        /**
         * Builds the keep-listening module from audios with playback progress.
         */
        @JvmStatic
        fun buildKeepListeningModule(audiosWithProgress: List<AudioWithProgress>): ModuleVo {
            val type = ModuleType.KeepListeningAudioList
            // Only resumable audios are kept. They are sorted before the cap of 20, so the cap
            // drops those that sort last.
            val items = audiosWithProgress
                .filter { isResumable(it) }
                .sortedWith(AudioProgressComparator())
                .take(20)
                .map { audio ->
                    val audioModule = AudioModuleVo(
                        id = audio.id,
                        parentId = audio.parentId,
                        contentType = toSectionType(audio.contentType),
                        title = audio.title,
                        subtitle = audio.subtitle,
                        description = audio.description,
                        imageUrl = audio.imageUrl,
                        category = Fg.m_2.F(audio.categories),
                        audioUrl = audio.audioUrl,
                        webUrl = audio.webUrl,
                        width = audio.width,
                        height = audio.height,
                        source = audio.source,
                        isLive = audio.isLive,
                        duration = audio.duration
                    )
                    val duration = audio.duration
                    // A zero duration gives 0 instead of dividing by zero. Position 30 with
                    // duration 120 gives 0.25.
                    val progress = if (duration != 0L) audio.position / duration else 0.0f
                    SubModuleVo(
                        title = audio.title,
                        imageUrl = audio.imageUrl,
                        audio = audioModule,
                        progress = progress
                    )
                }
            return ModuleVo(
                type = type,
                items = items
            )
        }

        /** Nullable-to-empty list bridge. */
        @JvmStatic
        fun <T> emptyIfNull(list: List<T>?): List<T> {
            // A non-null list is returned as is. The null case returns the shared immutable empty
            // list, which callers must not modify.
            return list ?: Collections.emptyList()
        }

        /**
         * Parses a category id from HTML href attributes.
         */
        @JvmStatic
        fun parseCategoryId(title: String): Long {
            // Only double-quoted hrefs followed by digits match. -1 means no usable id.
            val hrefHttp = Regex("href=\"http://www\\.station\\.example/ws/cat/(\\d+)\"")
            val hrefHttps = Regex("href=\"https://www\\.station\\.example/ws/cat/(\\d+)\"")
            val result1 = hrefHttp.find(title)
            val result2 = hrefHttps.find(title)
            // The http form is tested first, so if the title holds both forms, the http id wins
            // even when the https link comes earlier.
            return when {
                result1 != null -> parseId(result1.groupValues[1]) ?: -1L
                result2 != null -> parseId(result2.groupValues[1]) ?: -1L
                else -> -1L
            }
        }

        /**
         * Returns true if the media item has at least one non-blank URL.
         */
        @JvmStatic
        fun hasMediaUrl(model: ContentModelsVo): Boolean {
            // Only the first video and the first audio are inspected. URLs on later entries are
            // ignored.
            val video = model.videos.firstOrNull()?.url
            val audio = model.audios.firstOrNull()?.url
            return !video.isNullOrBlank() || !audio.isNullOrBlank()
        }

        /**
         * Returns true if the first page reference of [featured] matches
         * the id of an item in [page].
         */
        @JvmStatic
        fun containsPage(featured: FeaturedMediaVo?, page: List<ListingItemVo>): Boolean {
            // Only the first Page reference counts. A null featured item or an empty page list
            // gives false.
            val pageRef = featured?.cids?.firstOrNull { it.type == MediaType.Page }
            return pageRef != null && page.any { it.id == pageRef.id }
        }

        /**
         * Returns true if the column contains at least one item with a
         * category, a title and a media URL.
         */
        @JvmStatic
        fun hasPlayableItem(column: RankingColumnVo): Boolean {
            // Unlike isValid, the item id is not checked here. A zero category id counts as
            // missing.
            return column.modules.any { module ->
                module.items.any { item ->
                    item.category.id != 0L && !item.title.isBlank() && hasMediaUrl(item.content)
                }
            }
        }

        /**
         * Returns true if the item has an id, a category, a title and a media URL.
         */
        @JvmStatic
        fun isValid(module: ListingItemVo): Boolean {
            return module.id != 0L &&
                    module.category.id != 0L &&
                    !module.title.isBlank() &&
                    hasMediaUrl(module.content)
        }

        /**
         * Returns true if the item is valid and its type is known.
         */
        @JvmStatic
        fun isPlayable(module: ListingItemVo): Boolean {
            // These are the same checks as isValid plus a known type, so keep the two in step.
            return module.id != 0L &&
                    module.category.id != 0L &&
                    !module.title.isBlank() &&
                    hasMediaUrl(module.content) &&
                    module.type != SectionType.Unknown
        }

        /**
         * Returns true if the module has a displayable title.
         */
        @JvmStatic
        fun hasTitle(m: ListingItemVo): Boolean {
            // A nonzero category id is required as well as a title.
            return !m.title.isBlank() && m.category.id != 0L
        }

        /**
         * Returns true if the module has an author name and a media URL.
         */
        @JvmStatic
        fun hasAuthor(module: ListingItemVo): Boolean {
            // Only the first author's name is checked. The category is not checked here.
            if (module.id != 0L && !module.title.isBlank()) {
                val name = module.authors.firstOrNull()?.name
                if (name != null && !name.isBlank() && hasMediaUrl(module.content)) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns true if the slider contains at least one image.
         */
        @JvmStatic
        fun hasImage(sliderItem: SliderItemVo): Boolean {
            // An image reference with id 0 does not count.
            return sliderItem.section.cids.any { media ->
                media.type == MediaType.Image && media.id != 0L
            }
        }

        /**
         * Returns true if the featured content has a non-blank url, an image
         * and a category reference.
         */
        @JvmStatic
        fun isImageCategory(featured: FeaturedMediaVo): Boolean {
            // All three conditions must hold. The order only decides which check fails first.
            if (featured.url.isBlank()) return false
            if (featured.cids.none { it.type == MediaType.Image && it.id != 0L }) return false
            return featured.cids.any { media -> media.type == MediaType.Category && media.id != 0L }
        }

        /**
         * Returns true if the slider's section has a url and an image.
         */
        @JvmStatic
        fun hasImageSection(sliderItem: SliderItemVo): Boolean {
            val section = sliderItem.section
            // Unlike hasImage, this also requires a non-blank section url.
            return !section.url.isBlank() &&
                    section.cids.any { media ->
                        media.type == MediaType.Image && media.id != 0L
                    }
        }

        /**
         * Returns true if the content has a non-blank audio URL.
         */
        @JvmStatic
        fun hasAudioUrl(content: ContentModelsVo): Boolean {
            // Only the first audio is checked. Videos are ignored.
            val url = content.audios.firstOrNull()?.url
            return !(url == null || url.isBlank())
        }

        /**
         * Ends groups in [writer] until [index] lies inside the current parent group.
         */
        @JvmStatic
        fun endGroupsUntil(writer: Z0_2, applier: f0.c_2<*>, index: Int) {
            while (true) {
                val parent = writer.v
                // The root case is tested separately because index 0 can never be strictly greater
                // than a parent of 0.
                if (index > parent && index < writer.u || parent == 0 && index == 0) return
                writer.L()
                if (writer.w(writer.v)) {
                    applier.h()
                }
                writer.i()
            }
        }

        /**
         * Returns an unmodifiable copy of the list, or an empty list.
         */
        @JvmStatic
        fun <T> immutableCopy(list: List<T>?): List<T> {
            // The list is copied before wrapping, so later changes to the input are not seen, and
            // the result rejects modification.
            return if (list == null) Collections.emptyList()
            else Collections.unmodifiableList(ArrayList(list))
        }

        /**
         * Reads the google_app_id string resource of the given package,
         * or of the default package when none is given.
         */
        @JvmStatic
        fun readGoogleAppId(context: Context, packageName: String?): String? {
            com.google.android.gms.common.internal.n_2.h(context)

            val resources = context.resources
            // An empty package name is treated like null and falls back to K0_2.a(context).
            val id = resources.getIdentifier(
                "google_app_id", "string",
                if (TextUtils.isEmpty(packageName)) K0_2.a(context) else packageName
            )

            var appId: String? = null
            // getIdentifier returns 0 when the resource does not exist. That case, and a
            // NotFoundException, both give null.
            if (id != 0) {
                try {
                    appId = resources.getString(id)
                } catch (e: Resources.NotFoundException) {
                }
            }
            return appId
        }

        /**
         * Maps values between two position-aligned arrays
         * by comparing against [key].
         */
        @JvmStatic
        fun lookupValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
            // If no key matches, the index is -1 and the result is null. A values array shorter
            // than keys also gives null. The first match wins when keys repeat.
            return values.getOrNull(
                keys.indexOfFirst { it == key }
            )
        }
    }
}

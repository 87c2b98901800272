package contextmenu

import app.audio.AudioWithProgress
import app.audio.AudioProgressComparator
import utils.parseLongOrNull
import utils.toSectionType
import app.data.audio.AudioModuleVo
import app.types.MediaType
import app.section.SectionType2
import app.section.SectionType
import app.module.ContentModelsVo
import app.module.FeaturedMediaVo
import app.module.ListingItemVo
import app.module.ModuleVo
import app.module.RankingColumnVo
import app.module.SliderItemVo
import app.module.SubModuleVo
import app.collections.ConversionUtils
import app.audio.isResumable

/**
 * Core listing helpers and filter utilities.
 */
class ListingHelpers {

    companion object {

        const val DEFAULT_KIND: Int = 0

        const val STATUS_EMPTY: Int = 0

        const val STATUS_NONE: Int = 0

        const val ZERO_KIND: Int = 0

        /**
         * Builds the keep-listening module from audios with playback progress.
         */
        @JvmStatic
        fun buildKeepListeningModule(audiosWithProgress: List<AudioWithProgress>): ModuleVo {
            val type = SectionType2.KeepListeningAudioList
            // Only resumable audios are kept. They are sorted before the cap of 20, so the cap
            // drops those that sort last.
            val items = audiosWithProgress
                .filter { isResumable(it) }
                .sortedWith(AudioProgressComparator())
                .take(20)
                .map { (audio) ->
                    val audioModule = AudioModuleVo(
                        id = audio.id,
                        categoryId = audio.categoryId,
                        sectionType = audio.sectionType.toSectionType(),
                        title = audio.title,
                        subTitle = audio.subTitle,
                        description = audio.author,
                        imageUrl = audio.imageUrl,
                        audioType = ConversionUtils.toAudioType(audio.audioType),
                        track = audio.streamingUrl,
                        contentUrl = audio.contentUrl,
                        author = audio.author,
                        schedule = audio.schedule,
                        from = audio.from,
                        to = audio.to,
                        playAsVideo = audio.playAsVideo,
                        duration = audio.duration
                    )
                    val duration = audio.duration
                    // A zero duration gives 0 instead of dividing by zero. Position 30 with
                    // duration 120 gives 0.25.
                    val progress = if (duration != 0L) audio.progress / duration else 0.0f
                    SubModuleVo(
                        title = audio.title,
                        imgUrl = audio.imageUrl,
                        audioModuleVo = audioModule,
                        progress = progress
                    )
                }
            return ModuleVo(
                template = type,
                subModules = items
            )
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
                result1 != null -> result1.groupValues[1].parseLongOrNull() ?: -1L
                result2 != null -> result2.groupValues[1].parseLongOrNull() ?: -1L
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
            val video = model.video.firstOrNull()?.track
            val audio = model.audio.firstOrNull()?.track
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
            val pageRef = featured?.contentModels?.firstOrNull { it.type == MediaType.Page }
            return pageRef != null && page.any { it.itemId == pageRef.id }
        }

        /**
         * Returns true if the column contains at least one item with a
         * category, a title and a media URL.
         */
        @JvmStatic
        fun hasPlayableItem(column: RankingColumnVo): Boolean {
            // Unlike isValid, the item id is not checked here. A zero category id counts as
            // missing.
            return column.listing.any { module ->
                module.items.any { item ->
                    item.category.id != 0L && !item.title.isBlank() && hasMediaUrl(item.contentModels)
                }
            }
        }

        /**
         * Returns true if the item has an id, a category, a title and a media URL.
         */
        @JvmStatic
        fun isValid(module: ListingItemVo): Boolean {
            return module.itemId != 0L &&
                    module.category.id != 0L &&
                    !module.title.isBlank() &&
                    hasMediaUrl(module.contentModels)
        }

        /**
         * Returns true if the item is valid and its type is known.
         */
        @JvmStatic
        fun isPlayable(module: ListingItemVo): Boolean {
            // These are the same checks as isValid plus a known type, so keep the two in step.
            return module.itemId != 0L &&
                    module.category.id != 0L &&
                    !module.title.isBlank() &&
                    hasMediaUrl(module.contentModels) &&
                    module.sectionType != SectionType.Unknown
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
            if (module.itemId != 0L && !module.title.isBlank()) {
                val name = module.authors.firstOrNull()?.signature
                if (name != null && !name.isBlank() && hasMediaUrl(module.contentModels)) {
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
            return sliderItem.featuredMedia.contentModels.any { media ->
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
            if (featured.title.isBlank()) return false
            if (featured.contentModels.none { it.type == MediaType.Image && it.id != 0L }) return false
            return featured.contentModels.any { media -> media.type == MediaType.Category && media.id != 0L }
        }

        /**
         * Returns true if the slider's section has a url and an image.
         */
        @JvmStatic
        fun hasImageSection(sliderItem: SliderItemVo): Boolean {
            val section = sliderItem.featuredMedia
            // Unlike hasImage, this also requires a non-blank section url.
            return !section.title.isBlank() &&
                    section.contentModels.any { media ->
                        media.type == MediaType.Image && media.id != 0L
                    }
        }

        /**
         * Returns true if the content has a non-blank audio URL.
         */
        @JvmStatic
        fun hasAudioUrl(content: ContentModelsVo): Boolean {
            // Only the first audio is checked. Videos are ignored.
            val url = content.audio.firstOrNull()?.track
            return !(url == null || url.isBlank())
        }

        /**
         * Returns true if the content has a non-blank video URL, so it plays as video.
         */
        @JvmStatic
        fun hasLinkTitle(content: ContentModelsVo): Boolean {
            // Only the first video is checked: it is the track the video mappers play.
            val url = content.video.firstOrNull()?.track
            return !(url == null || url.isBlank())
        }
    }
}

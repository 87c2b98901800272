/*
 * Maps the cover endpoint's DTOs to business objects. Almost every missing value becomes "", 0,
 * 0L, false, an empty list or a default object. toCover is the entry point: it maps modules with
 * toModules, stations inline, broadcasts with AppUtils.toProgram, content models with
 * toContentModels, and the header. toModules fills several of its fields from the first non-empty
 * list among a fixed sequence of source fields, then delegates to toListing, toSliderItem and
 * toFeaturedMedia, which use toListingItem, toText, toTitle and the small per-type mappers below.
 * Each mapper depends only on its argument.
 */
package app.mapping

import app.category.AuthorBo
import app.category.CategoryBo
import app.category.ContentModelsBo
import app.category.CoverAudioBo
import app.category.CoverBo
import app.category.CoverVideoBo
import app.category.FeaturedMediaBo
import app.category.HeaderBo
import app.category.ImageBo
import app.category.ModulesBo
import app.category.PretitleBo
import app.category.PublishedBo
import app.category.RankingColumBo
import app.category.SliderItemBo
import app.category.StatusBo
import app.category.SubtitleBo
import app.category.TextBo
import app.category.TitleBo
import app.model.UpdateTrack
import app.focus.AppUtils
import app.station.StationBo
import es.raltalix.project.android.data.remote.cover.dto.AuthorDto
import es.raltalix.project.android.data.remote.cover.dto.CategoryDto
import es.raltalix.project.android.data.remote.cover.dto.ContentModelsDto
import es.raltalix.project.android.data.remote.cover.dto.CoverAudioDto
import es.raltalix.project.android.data.remote.cover.dto.CoverDto
import es.raltalix.project.android.data.remote.cover.dto.CoverVideoDto
import es.raltalix.project.android.data.remote.cover.dto.FeaturedMediaDto
import es.raltalix.project.android.data.remote.cover.dto.ListingDto
import es.raltalix.project.android.data.remote.cover.dto.ListingItemDto
import es.raltalix.project.android.data.remote.cover.dto.ModulesDto
import es.raltalix.project.android.data.remote.cover.dto.PublishedDto
import es.raltalix.project.android.data.remote.cover.dto.SliderItemDto
import es.raltalix.project.android.data.remote.cover.dto.TextDto
import es.raltalix.project.android.data.remote.cover.dto.TitleDto

/**
 * Every mapper is in the companion object and marked JvmStatic, so Java code can call it as a
 * static method on DtoMappers.
 */
class DtoMappers(val mode: Int) {

    companion object {

        /**
         * A missing title or template becomes "" and a missing items list becomes empty; each item
         * is mapped with toListingItem.
         */
        @JvmStatic
        fun toListing(dto: ListingDto) = app.category.ListingBo(
            title = dto.title ?: "",
            template = dto.template ?: "",
            items = dto.items?.map { toListingItem(it) } ?: emptyList()
        )

        /**
         * When category, publishedAt or contentModels is absent, a default-constructed CategoryBo,
         * PublishedBo or ContentModelsBo is used. The content models are built inline here, not
         * with toContentModels, so their page list stays at the constructor default. The last two
         * positional arguments are always 0.0f and false.
         */
        @JvmStatic
        fun toListingItem(dto: ListingItemDto) = app.category.ListingItemBo(
            id = dto.id ?: 0L,
            slug = dto.slug ?: "",
            title = dto.title ?: "",
            template = dto.template ?: "",
            readTime = dto.readTime ?: 0L,
            mainImageId = dto.mainImageId ?: 0L,
            category = dto.category?.let { toCategory(it) } ?: CategoryBo(),
            playAsVideo = dto.playAsVideo ?: false,
            authors = dto.authors?.map { toAuthor(it) } ?: emptyList(),
            published = dto.publishedAt?.let { toPublished(it) } ?: PublishedBo(),
            contentModels = dto.contentModels?.let { cm ->
                ContentModelsBo(
                    image = cm.image?.map { ImageBo(it.id ?: 0L, it.url ?: "") } ?: emptyList(),
                    audio = cm.audio?.map { toCoverAudio(it) } ?: emptyList(),
                    video = cm.video?.map { toCoverVideo(it) } ?: emptyList(),
                    category = cm.category?.map { StatusBo(it.status ?: "") } ?: emptyList(),
                )
            } ?: ContentModelsBo(),
            0.0f,
            false
        )

        /**
         * The title comes from the first non-empty list among twelve fields, taken in the order
         * written. An empty list counts as missing and falls through to the next field. For
         * example, if featuredPodcastTitle is [] and rankingsTitle holds two titles, the result
         * holds those two, and no later field is read. html is both a title candidate and the
         * first choice for the final positional argument. Subtitles and pretitles always get role
         * "1". listing follows the same first-non-empty rule over four fields.
         */
        @JvmStatic
        fun toModules(dto: ModulesDto) = ModulesBo(
            title = dto.featuredPodcastTitle?.takeIf { it.isNotEmpty() }?.map { toTitle(it) }
                ?: dto.rankingsTitle?.takeIf { it.isNotEmpty() }?.map { toTitle(it) }
                ?: dto.sliderPodcastTitle?.takeIf { it.isNotEmpty() }?.map { toTitle(it) }
                ?: dto.sliderProgramsTitle?.takeIf { it.isNotEmpty() }?.map { toTitle(it) }
                ?: dto.tripletsSliderTitle?.takeIf { it.isNotEmpty() }?.map { toTitle(it) }
                ?: dto.programsTitle?.takeIf { it.isNotEmpty() }?.map { toTitle(it) }
                ?: dto.sliderPodcastDisconnectionTitle?.takeIf { it.isNotEmpty() }?.map { toTitle(it) }
                ?: dto.carouselEpisodesAuthorTitle?.takeIf { it.isNotEmpty() }?.map { toTitle(it) }
                ?: dto.listingsTitle?.takeIf { it.isNotEmpty() }?.map { toTitle(it) }
                ?: dto.carouselStoriesTitle?.takeIf { it.isNotEmpty() }?.map { toTitle(it) }
                ?: dto.html?.takeIf { it.isNotEmpty() }?.map { toTitle(it) }
                ?: dto.title?.takeIf { it.isNotEmpty() }?.map { toTitle(it) }
                ?: emptyList(),
            subtitle = dto.subtitle?.map { SubtitleBo(content = it.content ?: "", role = "1") } ?: emptyList(),
            pretitle = dto.pretitle?.map { PretitleBo(content = it.content ?: "", role = "1") } ?: emptyList(),
            rankingsColumn = dto.rankingsColumn?.map { column ->
                RankingColumBo(
                    rankingListing = column.rankingListing?.map { toListing(it) } ?: emptyList()
                )
            } ?: emptyList(),
            listing = dto.featuredPodcastListing?.takeIf { it.isNotEmpty() }?.map { toListing(it) }
                ?: dto.moduleListing?.takeIf { it.isNotEmpty() }?.map { toListing(it) }
                ?: dto.tripletsSliderListing?.takeIf { it.isNotEmpty() }?.map { toListing(it) }
                ?: dto.carouselEpisodesListing?.takeIf { it.isNotEmpty() }?.map { toListing(it) }
                ?: emptyList(),
            featuredMedia = when {
                // Only the first manual entry is read. If it is null or has no podcasts, the
                // result is empty, and articleModulePrograms is not consulted.
                !dto.featuredPodcastManual.isNullOrEmpty() -> {
                    // firstOrNull allows for a null first element; isNullOrEmpty in the branch
                    // test has already shown that the list itself is non-null and non-empty.
                    val manual = dto.featuredPodcastManual.firstOrNull()
                    manual?.articleModuleFeaturedPodcasts?.map { toFeaturedMedia(it) } ?: emptyList()
                }
                // This branch is reached only when featuredPodcastManual is null or empty; each
                // program becomes a FeaturedMediaBo.
                !dto.articleModulePrograms.isNullOrEmpty() -> dto.articleModulePrograms.map { toFeaturedMedia(it) }
                else -> emptyList()
            },
            sliderItems = when {
                // Only the first composite of the first non-empty kind is used. Its null slides
                // give an empty list without trying the next kind.
                !dto.sliderPodcastComposite.isNullOrEmpty() -> {
                    // first() cannot throw here, because the branch test proved the list
                    // non-empty.
                    val composite = dto.sliderPodcastComposite.first()
                    composite.sliderPodcastsItem?.map { toSliderItem(it) } ?: emptyList()
                }
                !dto.sliderProgramComposite.isNullOrEmpty() -> {
                    val composite = dto.sliderProgramComposite.first()
                    composite.sliderProgramsItem?.map { toSliderItem(it) } ?: emptyList()
                }
                // The disconnection composite reads sliderPodcastsItem, the same field the podcast
                // composite reads.
                !dto.sliderPodcastDisconnectionComposite.isNullOrEmpty() -> {
                    val composite = dto.sliderPodcastDisconnectionComposite.first()
                    composite.sliderPodcastsItem?.map { toSliderItem(it) } ?: emptyList()
                }
                // Vertical videos read carouselVerticalVideoItem, but each element still goes
                // through toSliderItem.
                !dto.sliderVerticalVideosComposite.isNullOrEmpty() -> {
                    val composite = dto.sliderVerticalVideosComposite.first()
                    composite.carouselVerticalVideoItem?.map { toSliderItem(it) } ?: emptyList()
                }
                else -> emptyList()
            },
            dto.html?.takeIf { it.isNotEmpty() }?.map { toTitle(it) }
                ?: dto.embedHtml?.takeIf { it.isNotEmpty() }?.map { toTitle(it) }
                ?: emptyList()
        )

        /**
         * A missing date or time zone becomes "", and a missing timeZoneType becomes 0.
         */
        @JvmStatic
        fun toPublished(dto: PublishedDto) = PublishedBo(
            date = dto.date ?: "",
            timeZoneType = dto.timeZoneType ?: 0,
            timeZone = dto.timeZone ?: ""
        )

        /**
         * Uses the first non-empty list among programs, podcasts and vertical videos, in that
         * order. For example, if programs is [] and podcasts holds one entry, that podcast is the
         * only featured media. A slide where all three are null or empty yields an empty list.
         */
        @JvmStatic
        fun toSliderItem(dto: SliderItemDto) = SliderItemBo(
            featuredMedia = dto.articleModulePrograms?.takeIf { it.isNotEmpty() }?.map { toFeaturedMedia(it) }
                ?: dto.articleModulePodcasts?.takeIf { it.isNotEmpty() }?.map { toFeaturedMedia(it) }
                ?: dto.articleModuleVerticalVideos?.takeIf { it.isNotEmpty() }?.map { toFeaturedMedia(it) }
                ?: emptyList()
        )

        /**
         * Keeps the payload's role, which toTitle does not.
         */
        @JvmStatic
        fun toText(dto: TextDto) = TextBo(
            role = dto.role ?: "",
            content = dto.content ?: ""
        )

        /**
         * The payload's role is never read: every title gets role "1", and toModules does the same
         * for subtitles and pretitles.
         */
        @JvmStatic
        fun toTitle(dto: TitleDto) = TitleBo(
            content = dto.content ?: "",
            role = "1"
        )

        /**
         * Each missing string becomes "" and a missing id becomes 0L.
         */
        @JvmStatic
        fun toAuthor(dto: AuthorDto) = AuthorBo(
            slug = dto.slug ?: "",
            signature = dto.signature ?: "",
            avatar = dto.avatar ?: "",
            signatureImage = dto.signatureImage ?: "",
            id = dto.id ?: 0L
        )

        /**
         * The arguments are positional, so their order must follow CategoryBo's constructor. A
         * missing id becomes 0L and each missing string becomes "".
         */
        @JvmStatic
        fun toCategory(dto: CategoryDto) = CategoryBo(
            dto.id ?: 0L,
            dto.slug ?: "",
            dto.title ?: "",
            dto.presentador ?: "",
            dto.horario ?: "",
            dto.image ?: ""
        )

        /**
         * Unlike the inline version in toListingItem, this one also maps page entries with
         * toListingItem, so a cover's content models can hold full listing items.
         */
        @JvmStatic
        fun toContentModels(dto: ContentModelsDto) = ContentModelsBo(
            image = dto.image?.map { ImageBo(it.id ?: 0L, it.url ?: "") } ?: emptyList(),
            audio = dto.audio?.map { toCoverAudio(it) } ?: emptyList(),
            video = dto.video?.map { toCoverVideo(it) } ?: emptyList(),
            category = dto.category?.map { StatusBo(it.status ?: "") } ?: emptyList(),
            page = dto.page?.map { toListingItem(it) } ?: emptyList(),
        )

        /**
         * The same three fields and defaults as toCoverVideo: id and duration 0L, track "".
         */
        @JvmStatic
        fun toCoverAudio(dto: CoverAudioDto) = CoverAudioBo(
            id = dto.id ?: 0L,
            duration = dto.duration ?: 0L,
            track = dto.track ?: ""
        )

        /**
         * Each station's url becomes the second argument of an UpdateTrack whose first argument is
         * always "". The header stays null when the payload has none, while modules and content
         * models fall back to default objects.
         */
        @JvmStatic
        fun toCover(dto: CoverDto) = CoverBo(
            template = dto.template ?: "",
            modules = dto.modules?.let { toModules(it) } ?: ModulesBo(),
            stationStreamings = dto.stations?.map { s ->
                StationBo(
                    slug = s.slug ?: "",
                    title = s.title ?: "",
                    image = s.image ?: "",
                    track = UpdateTrack("", s.url ?: "")
                )
            } ?: emptyList(),
            emisiones = dto.broadcasts?.emisiones?.map { AppUtils.toProgram(it) } ?: emptyList(),
            contentModels = dto.contentModels?.let { toContentModels(it) } ?: ContentModelsBo(),
            header = dto.header?.let { h ->
                HeaderBo(
                    id = h.id ?: 0L,
                    title = h.title ?: "",
                    sectionType = h.sectionType ?: "",
                    slug = h.slug ?: "",
                    description = h.description ?: "",
                    mainImage = h.mainImage ?: "",
                    entradilla = h.entradilla ?: "",
                    presentador = h.presentador ?: "",
                    horario = h.horario ?: "",
                )
            },
        )

        /**
         * Mirrors toCoverAudio, with missing ids and durations as 0L and a missing track as "".
         */
        @JvmStatic
        fun toCoverVideo(dto: CoverVideoDto) = CoverVideoBo(
            id = dto.id ?: 0L,
            duration = dto.duration ?: 0L,
            track = dto.track ?: ""
        )

        /**
         * Every text list is mapped with toText, so it keeps its roles. Content models keep only
         * their id and type, with 0L and "" when these are missing.
         */
        @JvmStatic
        fun toFeaturedMedia(dto: FeaturedMediaDto) = FeaturedMediaBo(
            title = dto.title?.map { toText(it) } ?: emptyList(),
            subtitle = dto.subtitle?.map { toText(it) } ?: emptyList(),
            presenter = dto.presenter?.map { toText(it) } ?: emptyList(),
            schedule = dto.schedule?.map { toText(it) } ?: emptyList(),
            contentModels = dto.contentModels?.map { fcm ->
                app.category.FeaturedContentModelsBo(
                    id = fcm.id ?: 0L,
                    type = fcm.type ?: "",
                )
            } ?: emptyList()
        )
    }
}

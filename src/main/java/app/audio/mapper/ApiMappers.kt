/*
 * Converts the Bo data classes into the matching Vo classes used by the rest of the app.
 * CoverBo.toItem is the widest entry point. It hands listings to toContributor, featured media to
 * toSection, and content models to toCollection, while every listing item goes through toTrack.
 * Template and type strings are resolved to enum entries by exact match, falling back to the
 * Unknown entry. Where a Vo field holds one value but the Bo holds a list, only the first element
 * is taken, and an empty list yields "" or a default-constructed Vo.
 */
package app.audio.mapper

import app.category.ContentModelsBo
import app.category.CoverAudioBo
import app.category.CoverVideoBo
import app.category.CoverBo
import app.category.ListingBo
import app.category.ListingItemBo
import app.category.ImageBo
import app.category.StatusBo
import app.category.FeaturedContentModelsBo
import app.category.FeaturedMediaBo
import app.category.SliderItemBo
import app.category.TitleBo
import app.category.RankingColumBo
import app.module.AuthorVo
import app.module.CategoryVo
import app.module.ContentModelsVo
import app.module.CoverAudioVo
import app.module.CoverVideoVo
import app.module.CoverVo
import app.module.FeaturedContentModelsVo
import app.module.FeaturedMediaVo
import app.module.HeaderVo
import app.module.HtmlContentVo
import app.module.HtmlVo
import app.module.ImageVo
import app.module.ListingItemVo
import app.module.ListingVo
import app.module.ModulesVo
import app.module.PublishedVo
import app.module.RankingColumnVo
import app.module.SliderItemVo
import app.station.mapper.toStationItem
import app.types.MediaType
import app.section.SectionType
import app.section.SectionType2
import kotlinx.serialization.json.Json

/**
 * Copies each media list entry by entry and flattens each category to its status string. Page
 * items go through toTrack, so a page's own nested content models are built without pages. Empty
 * source lists give empty result lists.
 */
internal fun ContentModelsBo.toCollection() : ContentModelsVo {

    val images = this.image.map { item: ImageBo ->
        ImageVo(id = item.id, url = item.url)
    }
    val audios = this.audio.map { item : CoverAudioBo ->
        CoverAudioVo(duration = item.duration, id = item.id, track = item.track)
    }
    val videos = this.video.map { item : CoverVideoBo ->
        CoverVideoVo(duration = item.duration, id = item.id, track = item.track)
    }
    val categories = this.category.map { item: StatusBo -> item.status }

    val page = this.page.map { item : ListingItemBo ->
        item.toTrack()
    }

    return ContentModelsVo(
        image = images,
        audio = audios,
        video = videos,
        category = categories,
        page = page
    )
}

internal fun CoverBo.toItem(): CoverVo {
    // Takes the first SectionType2 entry whose value equals template exactly. For example, a
    // template string that matches no entry's value, or differs only in letter case, becomes
    // SectionType2.Unknown.
    val type = SectionType2.entries.firstOrNull { it.value == template } ?: SectionType2.Unknown
    // Only the first title module is used and any further ones are dropped. With no title module
    // the title is "".
    val contentTitle = modules.title.firstOrNull()?.content ?: ""
    // Only the first listing module is kept. With none, a default ListingVo() is used so that
    // listing is never null.
    val contentListing = modules.listing.firstOrNull()?.toContributor() ?: ListingVo()
    // Keeps one RankingColumnVo per ranking column, each with all of its listings converted
    // through toContributor.
    val featuredRankings = modules.rankingsColumn.map { itemRank: RankingColumBo ->
        RankingColumnVo(listing = itemRank.rankingListing.map { itemRanking: ListingBo ->
            itemRanking.toContributor()
        })
    }
    val featured = modules.featuredMedia.map { item : FeaturedMediaBo ->
        item.toSection()
    }
    // Each slider item keeps only its first featured media. An item with no featured media still
    // yields a slider entry, holding FeaturedMediaVo().
    val slider = modules.sliderItems.map {  itemSlider : SliderItemBo ->
        SliderItemVo(
            featuredMedia = itemSlider.featuredMedia
                .firstOrNull()?.toSection() ?: FeaturedMediaVo()
            )
    }

    // Each html module's content is a JSON string decoded into HtmlContentVo. Malformed or
    // mismatched JSON makes decodeFromString throw, which fails the whole toItem call rather than
    // skipping that entry.
    val html = modules.html.map { item: TitleBo ->
        HtmlVo(
            htmlContentVo = Json.decodeFromString(HtmlContentVo.serializer(), item.content)
        )
    }

    val result = ModulesVo(
        title = contentTitle,
        listing = contentListing,
        featuredMedia = featured,
        rankings = featuredRankings,
        sliderItems = slider,
        htmlItems = html
    )
    val audios = stationStreamings.map { item -> item.toStationItem() }

    // Station streamings are copied into a new ArrayList. The header is mapped only when present
    // and otherwise stays null.
    return CoverVo(
        template = type,
        modules = result,
        stationStreamings = ArrayList(audios),
        contentModels = contentModels.toCollection(),
        emisiones = emisiones,
        header = header?.let { HeaderVo(
           id = it.id,
            title = it.title,
            sectionType = it.sectionType,
            slug = it.slug,
            mainImage = it.mainImage,
            description = it.description,
            entradilla = it.entradilla,
            presentador = it.presentador,
            horario = it.horario
        ) }
    )
}

/**
 * Compares the lowercased enum name against type unchanged, so type must already be lowercase. For
 * an entry named Audio, "audio" matches but "Audio" falls back to MediaType.UnKnown.
 */
internal fun FeaturedContentModelsBo.toCategory() = FeaturedContentModelsVo(
    id = id,
    type = MediaType.entries.firstOrNull { item : MediaType -> item.name.lowercase() == type } ?: MediaType.UnKnown
)

/**
 * Each text field takes the content of the first element of its list, or "" when that list is
 * empty.
 */
internal fun FeaturedMediaBo.toSection() = FeaturedMediaVo(
    title = title.firstOrNull()?.content ?: "",
    subtitle = subtitle.firstOrNull()?.content ?: "",
    presenter = presenter.firstOrNull()?.content ?: "",
    schedule = schedule.firstOrNull()?.content ?: "",
    contentModels  = contentModels.map { it.toCategory() }
)

internal fun ListingItemBo.toTrack(): ListingItemVo {
    // Listing items resolve their template against SectionType, while covers and listings use
    // SectionType2. The same string can therefore map differently at each level.
    val type = SectionType.entries.firstOrNull { it.value == template } ?: SectionType.Unknown

    // The first arguments are positional, so their order must follow ListingItemVo's constructor
    // parameters. Swapping id and slug, for example, would compile but put values in the wrong
    // fields.
    return ListingItemVo(
        id,
        slug,
        title,
        type,
        readTime,
        mainImageId,
        category.let { categoryBo ->
            CategoryVo(
                title = categoryBo.title,
                slug = categoryBo.slug,
                image = categoryBo.image,
                id = categoryBo.id,
                presentador = categoryBo.presentador,
                horario = categoryBo.horario,
            )
        },
        playAsVideo,
        ArrayList(authors.map {authorBo ->
            AuthorVo(
                id = authorBo.id,
                slug = authorBo.slug,
                signatureImage = authorBo.signatureImage,
                signature = authorBo.signature,
                avatar = authorBo.avatar
            )
        }),
       PublishedVo(
           timeZone = published.timeZone,
           date = published.date,
           timeZoneType = published.timeZoneType,
       ),
        contentModels.let {
            // Rebuilds content models inline instead of calling toCollection and passes no page.
            // This keeps toTrack from recursing back through pages, and page takes its default.
            ContentModelsVo(
                image = it.image.map { item: ImageBo -> ImageVo (
                    id = item.id,
                    url = item.url
                )},
                audio = it.audio.map { item -> CoverAudioVo (
                    id = item.id,
                    duration = item.duration,
                    track = item.track
                )},
                video = it.video.map { item -> CoverVideoVo (
                    id = item.id,
                    duration = item.duration,
                    track = item.track
                )},
                category = it.category.map {statusBo -> statusBo.status }
            )
        },
        progress,
        isCompleted
    )
}

/**
 * Converts the listing's title and template, and converts every item through toTrack.
 */
internal fun ListingBo.toContributor(): ListingVo {
    val type = SectionType2.entries.firstOrNull { it.value == template } ?: SectionType2.Unknown
    return ListingVo(
            title = title,
            template = type,
            items = items.map { item -> item.toTrack() },
        )
}

/*
 * Maps a cover (header, template, modules, emissions, station streams and a shared pool of content
 * models) into the ModuleVo tree the feed renders. mapSection drives the rest: a header wins
 * outright, and otherwise the ordinal of the cover's template picks a branch. That branch filters
 * one source list with ListingHelpers or EmisionRules and turns the survivors into SubModuleVo
 * children through the builders below, most of them carrying an AudioModuleVo for playback. Any
 * branch whose filter leaves nothing, and any ordinal without a branch, returns emptyContainer.
 * Child builders resolve media by id against a ContentModelsVo, and a lookup that misses becomes
 * an empty string or 0L rather than null.
 */
package app.alarm

import audio.AudioType
import app.data.audio.AudioModuleVo
import app.programming.EmisionBo
import app.emision.rules.EmisionRules
import app.emision.rules.isPlayable
import app.focus.FocusUtils
import app.model2.StationVo
import app.module.ContentModelsVo
import app.module.CoverVo
import app.module.FeaturedMediaVo
import app.module.HtmlVo
import app.module.ListingItemVo
import app.module.ModuleVo
import app.module.RankingColumnVo
import app.module.SliderItemVo
import app.module.SubModuleVo
import app.types.MediaType
import app.section.SectionType
import app.section.SectionType2
import contextmenu.ListingHelpers

class FeedMapper {

    companion object {

        const val DEFAULT_FLAGS = 0
        const val DEFAULT_MODE = 0

        /**
         * Builds a fresh ModuleVo whose template is SectionType2.Unknown; mapSection returns it
         * whenever a branch has nothing valid to show or the template ordinal has no branch, so
         * callers always receive a module and never null.
         */
        @JvmStatic
        fun emptyContainer() = ModuleVo(template = SectionType2.Unknown)

        // ========================
        // Top level
        // ========================

        @JvmStatic
        fun mapSection(cover: CoverVo): ModuleVo {
            // A non-null header short-circuits everything else: the cover becomes a Header module
            // from the header's title, presentador, horario and main image, and the cover's
            // template and modules are never read.
            val header = cover.header
            if (header != null) {
                return ModuleVo(template = SectionType2.Header, title = header.title, author = header.presentador, subTitle = header.horario, header = header.mainImage)
            }
            val template = cover.template
            val modules = cover.modules
            // Read up front because the branches for ordinals 2, 8, 16, 18, 19, 28 and 31 filter
            // the listing; branches built from sliders, rankings, html items, emissions or
            // stations ignore it.
            val items = modules.listing.items

            // Branches follow the declaration order of the template constants
            return when (template.ordinal) {
                // Ordinal 2 yields a single episode module, not a list. A featured page takes
                // priority: when ListingHelpers.containsPage accepts the first featured media
                // against the cover's pages, only that page is tried, and if it fails the checks
                // the result is emptyContainer with no fallback to the listing. In both paths the
                // chosen item needs a nonzero itemId and a media URL per
                // ListingHelpers.hasMediaUrl.
                2 -> {
                    val pages = cover.contentModels.page
                    if (ListingHelpers.containsPage(modules.featuredMedia.firstOrNull(), pages)) {
                        val page = pages.firstOrNull { page ->
                            val pageRef = modules.featuredMedia.firstOrNull()?.contentModels?.firstOrNull { it.type == MediaType.Page }
                            pageRef != null && page.itemId == pageRef.id
                        }
                        if (page != null && page.itemId != 0L && ListingHelpers.hasMediaUrl(page.contentModels)) {
                            // The module title comes from modules.title, while toEpisodeModule
                            // fills the image, slug, category and player from the page itself.
                            page.toEpisodeModule(template, modules.title)
                        } else emptyContainer()
                    } else if (items.isNotEmpty()) {
                        // Only the first listing item is considered; if it has id 0 or no media
                        // URL, later valid items are never used.
                        val first = items.firstOrNull()
                        if (first != null && first.itemId != 0L && ListingHelpers.hasMediaUrl(first.contentModels)) {
                            first.toEpisodeModule(template, modules.title)
                        } else emptyContainer()
                    } else emptyContainer()
                }

                // Ordinal 3 keeps emissions that are both isPlayable and EmisionRules.isAvailable,
                // in cover order, and turns each into a FeaturedProgramsBanner child through
                // toProgramBanner; the module gets no title.
                3 -> {
                    val emisiones = ArrayList<EmisionBo>()
                    cover.emisiones.forEach { emision ->
                        if (emision.isPlayable && EmisionRules.isAvailable(emision)) emisiones.add(emision)
                    }
                    if (emisiones.isNotEmpty()) {
                        ModuleVo(template = template, subModules = emisiones.map { it.toProgramBanner() }.toCollection(ArrayList()))
                    } else {
                        emptyContainer()
                    }
                }

                // Ordinal 6 keeps the sliders ListingHelpers.hasImage accepts and maps them
                // through toStoryCard, stamping the cover's template on every card.
                6 -> {
                    val sliders = ArrayList<SliderItemVo>()
                    modules.sliderItems.forEach { slider ->
                        if (ListingHelpers.hasImage(slider)) sliders.add(slider)
                    }
                    if (sliders.isNotEmpty()) {
                        // toStoryCard gives an empty image when a kept slider's image reference has
                        // no match in cover.contentModels.
                        ModuleVo(template = template, title = modules.title, subModules = sliders.map { it.toStoryCard(cover.contentModels, template) }.toCollection(ArrayList()))
                    } else {
                        emptyContainer()
                    }
                }

                // Same pipeline as ordinal 6 with ListingHelpers.hasImageSection as the filter, so
                // the two branches differ only in which sliders survive.
                7 -> {
                    val sliders = ArrayList<SliderItemVo>()
                    modules.sliderItems.forEach { slider ->
                        if (ListingHelpers.hasImageSection(slider)) sliders.add(slider)
                    }
                    if (sliders.isNotEmpty()) {
                        ModuleVo(template = template, title = modules.title, subModules = sliders.map { it.toStoryCard(cover.contentModels, template) }.toCollection(ArrayList()))
                    } else {
                        emptyContainer()
                    }
                }

                // The listing's own template decides the layout
                8 -> if (items.isNotEmpty()) {
                    val listingTemplate = modules.listing.template
                    // The returned module and its children carry the listing's template, not the
                    // cover's. Listing ordinal 4 keeps items with a nonzero id and a non-blank
                    // title as episode items, ordinal 5 keeps ListingHelpers.isPlayable items as
                    // audio cards, and ordinal 24 keeps ListingHelpers.isValid items as playlist
                    // entries. Any other listing ordinal gives emptyContainer, as does an empty
                    // listing.
                    when (listingTemplate.ordinal) {
                        4 -> {
                            val valid = ArrayList<ListingItemVo>()
                            items.forEach { item ->
                                if (item.itemId != 0L && !item.title.isBlank()) valid.add(item)
                            }
                            if (valid.isNotEmpty()) ModuleVo(template = listingTemplate, title = modules.title, subModules = valid.map { it.toEpisodeItem() }.toCollection(ArrayList()))
                            else emptyContainer()
                        }
                        5 -> {
                            val audios = ArrayList<ListingItemVo>()
                            items.forEach { item ->
                                if (ListingHelpers.isPlayable(item)) audios.add(item)
                            }
                            if (audios.isNotEmpty()) ModuleVo(template = listingTemplate, title = modules.title, subModules = audios.map { it.toAudioCard() }.toCollection(ArrayList()))
                            else emptyContainer()
                        }
                        24 -> {
                            val playable = ArrayList<ListingItemVo>()
                            items.forEach { item ->
                                if (ListingHelpers.isValid(item)) playable.add(item)
                            }
                            if (playable.isNotEmpty()) ModuleVo(template = listingTemplate, title = modules.title, subModules = toPlaylistItems(playable))
                            else emptyContainer()
                        }
                        else -> emptyContainer()
                    }
                } else emptyContainer()

                // Ordinal 12 keeps featured media that ListingHelpers.isImageCategory accepts and
                // resolves each one's image and category id through toCategoryItem against the
                // cover's content models.
                12 -> {
                    val featured = ArrayList<FeaturedMediaVo>()
                    modules.featuredMedia.forEach { media ->
                        if (ListingHelpers.isImageCategory(media)) featured.add(media)
                    }
                    if (featured.isNotEmpty()) {
                        ModuleVo(template = template, title = modules.title, subModules = featured.map { it.toCategoryItem(cover.contentModels, template) }.toCollection(ArrayList()))
                    } else {
                        emptyContainer()
                    }
                }

                // Uses the same id-and-title filter as listing ordinal 4, but builds plain rows
                // with toListItems, which set no template, content template or category.
                16 -> {
                    val valid = ArrayList<ListingItemVo>()
                    items.forEach { item ->
                        if (item.itemId != 0L && !item.title.isBlank()) valid.add(item)
                    }

                    if (valid.isNotEmpty()) {
                        ModuleVo(template = template, title = modules.title, subModules = toListItems(valid))
                    } else emptyContainer()
                }

                // Ordinal 17 keeps the ranking columns that ListingHelpers.hasPlayableItem
                // accepts; toBannerItems then yields at most one child per listing inside those
                // columns.
                17 -> {
                    val columns = ArrayList<RankingColumnVo>()
                    modules.rankings.forEach { column ->
                        if (ListingHelpers.hasPlayableItem(column)) columns.add(column)
                    }

                    if (columns.isNotEmpty()) ModuleVo(template = template, title = modules.title, subModules = toBannerItems(columns))
                    else emptyContainer()
                }

                // Ordinal 18 keeps isPlayable items. Each child records the item's progress and
                // completion flag next to its player, which is toVideoMeta when hasLinkTitle holds
                // and toOnDemandItem otherwise; both carry the first audio entry's duration.
                18 -> {
                    val playable = ArrayList<ListingItemVo>()
                    items.forEach { item ->
                        if (ListingHelpers.isPlayable(item)) playable.add(item)
                    }
                    if (playable.isNotEmpty()) {
                        ModuleVo(
                            template = template,
                            subModules = playable.map { item ->
                                val videoType: AudioModuleVo =
                                    if (ListingHelpers.hasLinkTitle(item.contentModels)) {
                                        item.toVideoMeta()
                                    } else {
                                        item.toOnDemandItem()
                                    }
                                SubModuleVo(
                                    id = item.itemId,
                                    title = item.title,
                                    categoryId = item.category.id,
                                    audioModuleVo = videoType,
                                    progress = item.progress,
                                    isCompleted = item.completed
                                )
                            }.toCollection(ArrayList())
                        )
                    } else emptyContainer()
                }

                // Mirrors ordinal 18 but filters with ListingHelpers.hasAuthor and uses the
                // author-based builders, so the player image is the first author's avatar instead
                // of the item's main image.
                19 -> {
                    val playable = ArrayList<ListingItemVo>()
                    items.forEach { item ->
                        if (ListingHelpers.hasAuthor(item)) playable.add(item)
                    }

                    if (playable.isNotEmpty()) {
                        ModuleVo(
                            template = template,
                            subModules = playable.map { item ->
                                val audioType: AudioModuleVo =
                                    if (ListingHelpers.hasLinkTitle(item.contentModels)) {
                                        item.toAuthorVideoMeta()
                                    } else {
                                        item.toPodcastMeta()
                                    }
                                SubModuleVo(
                                    id = item.itemId,
                                    title = item.title,
                                    categoryId = item.category.id,
                                    audioModuleVo = audioType,
                                    progress = item.progress,
                                    isCompleted = item.completed
                                )
                            }.toCollection(ArrayList())
                        )
                    } else emptyContainer()
                }

                // Applies the same emission filter as ordinal 3, but the filtered list only
                // decides between a bare module holding the template and emptyContainer; no
                // emission data is attached to the module.
                21 -> {
                    val emisiones = ArrayList<EmisionBo>()
                    cover.emisiones.forEach { emision ->
                        if (emision.isPlayable && EmisionRules.isAvailable(emision)) emisiones.add(emision)
                    }
                    if (emisiones.isNotEmpty()) {
                        ModuleVo(template = template)
                    } else {
                        emptyContainer()
                    }
                }

                22 -> {
                    val listing = modules.listing
                    // Only the listing's own template is checked here. The first hasAuthor item
                    // and its first author are used, and a missing item or an empty authors list
                    // gives emptyContainer. The module takes the listing's template and title and
                    // the item's title as subtitle.
                    if (listing.template == SectionType2.FullWidthMonologue) {
                        val featured = listing.items.firstOrNull { ListingHelpers.hasAuthor(it) }
                        val author = featured?.authors?.firstOrNull()
                        if (featured != null && author != null) {
                            ModuleVo(
                                contentId = featured.itemId,
                                template = listing.template,
                                contentTemplate = featured.sectionType,
                                title = listing.title,
                                subTitle = featured.title,
                                authorImgUrl = author.avatar,
                                signatureImgUrl = author.signatureImage,
                                author = author.signature,
                                categoryId = featured.category.id,
                                audioModuleVo = if (ListingHelpers.hasLinkTitle(featured.contentModels)) featured.toAuthorVideoMeta() else featured.toPodcastMeta()
                            )
                        } else emptyContainer()
                    } else {
                        emptyContainer()
                    }
                }

                // Ordinal 23 keeps html items whose content type and markup are both non-blank;
                // each child carries the raw markup, its type and a height parsed from the markup.
                23 -> {
                    val htmlItems = ArrayList<HtmlVo>()
                    modules.htmlItems.forEach { item ->
                        if (!item.htmlContentVo.type.isBlank() && !item.htmlContentVo.html.isBlank()) htmlItems.add(item)
                    }
                    if (htmlItems.isNotEmpty()) {
                        ModuleVo(
                            template = template,
                            subModules = htmlItems.map {
                                val type = it.htmlContentVo.type
                                val html = it.htmlContentVo.html
                                // Digits of the value after the first "height=" of the markup
                                val height = (html.split("height=").getOrNull(1) ?: "").substringBefore(" ").filter { it.isDigit() }.toIntOrNull() ?: 0
                                // For markup such as <iframe height="320px" src=...> the split
                                // leaves "320px" src=..., substringBefore gives "320px" and the
                                // digit filter gives 320. Markup without height= yields 0, and so
                                // does a digit run too long for an Int, because toIntOrNull
                                // returns null.
                                SubModuleVo(
                                    htmlContent = html,
                                    htmlHeight = height,
                                    htmlType = type
                                )
                            }.toCollection(ArrayList())
                        )
                    } else emptyContainer()
                }

                // Returns the first hasAuthor item as a DetailMonologue module directly, or
                // emptyContainer when no item qualifies.
                28 -> items.firstOrNull { ListingHelpers.hasAuthor(it) }?.toDetailMonologue() ?: emptyContainer()

                // Ordinal 30 filters sliders like ordinal 6, but also strips the title to its
                // first link text and reads a category id from the title.
                30 -> {
                    val sliders = ArrayList<SliderItemVo>()
                    modules.sliderItems.forEach { slider ->
                        if (ListingHelpers.hasImage(slider)) sliders.add(slider)
                    }

                    if (sliders.isNotEmpty()) {
                        val titleWithHtml = modules.title
                        // Keeps only the text of the first link when the title holds HTML
                        val title = Regex("<a[^>]*>(.*?)</a>").find(titleWithHtml)?.groupValues?.get(1) ?: titleWithHtml
                        // With a title of <a href="/c/5">Sports</a> the regex captures Sports; a
                        // title without a complete anchor stays as given. parseCategoryId still
                        // receives the unstripped modules.title.
                        ModuleVo(
                            template = template,
                            title = title,
                            categoryId = ListingHelpers.parseCategoryId(modules.title),
                            subModules = sliders.map { it.toStoryCard(cover.contentModels, template) }.toCollection(ArrayList())
                        )
                    } else {
                        emptyContainer()
                    }
                }

                // Ordinal 31 keeps isPlayable items as DisconnectionsList children whose player is
                // toVideoItem or toOnDemandMeta, neither with a duration. The module title comes
                // from modules.listing.title, while the category id is parsed from modules.title.
                31 -> {
                    val playable = ArrayList<ListingItemVo>()
                    items.forEach { item ->
                        if (ListingHelpers.isPlayable(item)) playable.add(item)
                    }

                    if (playable.isNotEmpty()) {
                        val subModules = playable.map { item ->
                            val audioType: AudioModuleVo =
                                if (ListingHelpers.hasLinkTitle(item.contentModels)) {
                                    item.toVideoItem()
                                } else {
                                    item.toOnDemandMeta()
                                }
                            SubModuleVo(
                                template = SectionType2.DisconnectionsList,
                                contentTemplate = item.sectionType,
                                title = item.title,
                                imgUrl = item.contentModels.image.firstOrNull { it.id == item.mainImageId }?.url ?: "",
                                audioModuleVo = audioType
                            )
                        }.toCollection(ArrayList())
                        // contentTemplate follows the first item of the unfiltered listing, which
                        // is not necessarily the first playable one.
                        val first = items.firstOrNull()
                        ModuleVo(template = template, title = modules.listing.title, categoryId = ListingHelpers.parseCategoryId(modules.title), subModules = subModules, contentTemplate = first?.sectionType ?: SectionType.Unknown)
                    }
                    else emptyContainer()
                }

                // Ordinal 32 builds one HorizontalStationList child per station with a non-blank
                // title and streaming URL. FocusUtils.formatStationTitle supplies the subtitle and
                // the player's title and subtitle, while the child keeps the raw title; both image
                // fields use the station image's toString.
                32 -> {
                    val stations = ArrayList<StationVo>()
                    cover.stationStreamings.forEach { station ->
                        if (!station.title.isBlank() && !station.urlStreaming.isBlank()) stations.add(station)
                    }

                    if (stations.isNotEmpty()) {
                        ModuleVo(
                            template = template,
                            subModules = stations.map { st ->
                                SubModuleVo(
                                    template = SectionType2.HorizontalStationList,
                                    title = st.title,
                                    subTitle = FocusUtils.formatStationTitle(st.title),
                                    imgUrl = st.image.toString(),
                                    audioModuleVo = AudioModuleVo(
                                        id = st.id,
                                        title = FocusUtils.formatStationTitle(st.title),
                                        subTitle = FocusUtils.formatStationTitle(st.title),
                                        track = st.urlStreaming,
                                        imageUrl = st.image.toString(),
                                        audioType = AudioType.StationStreaming,
                                        from = 0,
                                        to = 1440
                                    )
                                )
                            }.toCollection(ArrayList())
                        )
                    } else emptyContainer()
                }

                // Ordinal 34 keeps sliders whose featured media references both an image and a
                // video with nonzero ids; toStoryItems then resolves those references, plus any
                // page reference, against the cover's content models.
                34 -> {
                    val sliders = ArrayList<SliderItemVo>()
                    modules.sliderItems.forEach { slider ->
                        val refs = slider.featuredMedia.contentModels
                        if (refs.any { it.type == MediaType.Image && it.id != 0L } &&
                            refs.any { it.type == MediaType.Video && it.id != 0L }
                        ) sliders.add(slider)
                    }
                    if (sliders.isNotEmpty()) {
                        ModuleVo(template = template, title = modules.title, subModules = toStoryItems(sliders, cover.contentModels))
                    } else {
                        emptyContainer()
                    }
                }

                else -> emptyContainer()
            }
        }

        // ========================
        // Children
        // ========================

        @JvmStatic
        fun ListingItemVo.toDetailMonologue() = ModuleVo(
            contentId = this.itemId,
            template = SectionType2.DetailMonologue,
            title = this.category.title,
            subTitle = this.title,
            author = this.authors.firstOrNull()?.signature ?: "",
            signatureImgUrl = this.authors.firstOrNull()?.signatureImage ?: "",
            audioModuleVo = if (ListingHelpers.hasLinkTitle(this.contentModels)) toAuthorVideoMeta() else toPodcastMeta()
        )

        /**
         * Builds the single-episode module for ordinal 2. The player is toVideoItem when
         * hasLinkTitle holds; otherwise it is a Podcast AudioModuleVo built inline from the first
         * audio track and the main image. A missing main image or audio gives empty strings rather
         * than null.
         */
        @JvmStatic
        fun ListingItemVo.toEpisodeModule(template: SectionType2, newTitle: String): ModuleVo {
            val image = this.contentModels.image.firstOrNull { it.id == this.mainImageId }?.url ?: ""
            val audio: AudioModuleVo =
                if (ListingHelpers.hasLinkTitle(this.contentModels)) {
                    toVideoItem()
                } else {
                    AudioModuleVo(
                        id = this.itemId,
                        categoryId = this.category.id,
                        sectionType = this.sectionType,
                        title = this.title,
                        subTitle = this.category.title,
                        imageUrl = image,
                        audioType = AudioType.Podcast,
                        track = this.contentModels.audio.firstOrNull()?.track ?: "",
                        slug = this.slug
                    )
                }
            // An Unknown section type falls back to Episode, so the module always carries a
            // concrete content template; any other value passes through unchanged.
            val section = this.sectionType.takeIf { it != SectionType.Unknown } ?: SectionType.Episode
            return ModuleVo(
                contentId = this.itemId,
                template = template,
                contentTemplate = section,
                title = newTitle,
                imgUrl = image,
                contentUrl = this.slug,
                categoryId = this.category.id,
                audioModuleVo = audio
            )
        }

        /**
         * HorizontalAudioList card for listing ordinal 5; the player is a video item or on-demand
         * audio chosen by hasLinkTitle, neither with a duration.
         */
        @JvmStatic
        fun ListingItemVo.toAudioCard() = SubModuleVo(
            template = SectionType2.HorizontalAudioList,
            contentTemplate = this.sectionType,
            title = this.title,
            imgUrl = this.contentModels.image.firstOrNull { it.id == this.mainImageId }?.url ?: "",
            audioModuleVo = if (ListingHelpers.hasLinkTitle(this.contentModels)) toVideoItem() else toOnDemandMeta()
        )

        /**
         * Episode row for listing ordinal 4. The track is the first audio entry's track, falling
         * back to the first video entry's track and then to an empty string; the image is the
         * entry whose id equals mainImageId.
         */
        @JvmStatic
        fun ListingItemVo.toEpisodeItem() = SubModuleVo(
            id = this.itemId,
            contentTemplate = this.sectionType,
            categoryId = this.category.id,
            title = this.title,
            track = this.contentModels.audio.firstOrNull()?.track
                ?: this.contentModels.video.firstOrNull()?.track ?: "",
            imgUrl = this.contentModels.image.firstOrNull { it.id == this.mainImageId }?.url ?: "",
            readTime = this.readTime
        )

        /**
         * On-demand player without a duration; toOnDemandItem builds the same fields plus the
         * first audio entry's duration.
         */
        @JvmStatic
        fun ListingItemVo.toOnDemandMeta() = AudioModuleVo(
            id = this.itemId,
            categoryId = this.category.id,
            sectionType = this.sectionType,
            title = this.title,
            subTitle = this.category.title,
            imageUrl = this.contentModels.image.firstOrNull { it.id == this.mainImageId }?.url ?: "",
            audioType = AudioType.OnDemand,
            track = this.contentModels.audio.firstOrNull()?.track ?: "",
            slug = this.slug
        )

        /**
         * Video player from the first video track and the main image; playAsVideo is read from the
         * receiver item. Unlike toVideoMeta it sets no duration.
         */
        @JvmStatic
        fun ListingItemVo.toVideoItem() = AudioModuleVo(
            id = this.itemId,
            categoryId = this.category.id,
            sectionType = this.sectionType,
            title = this.title,
            subTitle = this.category.title,
            imageUrl = this.contentModels.image.firstOrNull { it.id == this.mainImageId }?.url ?: "",
            audioType = AudioType.Video,
            track = this.contentModels.video.firstOrNull()?.track ?: "",
            slug = this.slug,
            playAsVideo = playAsVideo
        )

        /**
         * Video player whose track is the first video entry but whose duration comes from the
         * first audio entry, 0L when the item has no audio.
         */
        @JvmStatic
        fun ListingItemVo.toVideoMeta() = AudioModuleVo(
            id = this.itemId,
            categoryId = this.category.id,
            sectionType = this.sectionType,
            title = this.title,
            subTitle = this.category.title,
            imageUrl = this.contentModels.image.firstOrNull { it.id == this.mainImageId }?.url ?: "",
            audioType = AudioType.Video,
            track = this.contentModels.video.firstOrNull()?.track ?: "",
            slug = this.slug,
            duration = this.contentModels.audio.firstOrNull()?.duration ?: 0L,
            playAsVideo = playAsVideo
        )

        /**
         * On-demand audio with both track and duration from the first audio entry; ordinal 18 and
         * toPlaylistItems use it when hasLinkTitle is false.
         */
        @JvmStatic
        fun ListingItemVo.toOnDemandItem() = AudioModuleVo(
            id = this.itemId,
            categoryId = this.category.id,
            sectionType = this.sectionType,
            title = this.title,
            subTitle = this.category.title,
            imageUrl = this.contentModels.image.firstOrNull { it.id == this.mainImageId }?.url ?: "",
            audioType = AudioType.OnDemand,
            track = this.contentModels.audio.firstOrNull()?.track ?: "",
            slug = this.slug,
            duration = this.contentModels.audio.firstOrNull()?.duration ?: 0L
        )

        /**
         * Same as toVideoMeta except the image is the first author's avatar, empty when the item
         * has no authors.
         */
        @JvmStatic
        fun ListingItemVo.toAuthorVideoMeta() = AudioModuleVo(
            id = this.itemId,
            categoryId = this.category.id,
            sectionType = this.sectionType,
            title = this.title,
            subTitle = this.category.title,
            imageUrl = this.authors.firstOrNull()?.avatar ?: "",
            audioType = AudioType.Video,
            track = this.contentModels.video.firstOrNull()?.track ?: "",
            slug = this.slug,
            duration = this.contentModels.audio.firstOrNull()?.duration ?: 0L,
            playAsVideo = playAsVideo
        )

        /**
         * Author-image counterpart of toOnDemandItem: on-demand audio whose image is the first
         * author's avatar and whose track and duration come from the first audio entry.
         */
        @JvmStatic
        fun ListingItemVo.toPodcastMeta() = AudioModuleVo(
            id = this.itemId,
            categoryId = this.category.id,
            sectionType = this.sectionType,
            title = this.title,
            subTitle = this.category.title,
            imageUrl = this.authors.firstOrNull()?.avatar ?: "",
            audioType = AudioType.OnDemand,
            track = this.contentModels.audio.firstOrNull()?.track ?: "",
            slug = this.slug,
            duration = this.contentModels.audio.firstOrNull()?.duration ?: 0L
        )

        /**
         * Resolves the first Image reference of this featured media against the shared image pool
         * and takes the first Category reference as categoryId. An image that does not match gives
         * an empty URL, and a missing Category reference gives 0L.
         */
        @JvmStatic
        fun FeaturedMediaVo.toCategoryItem(moduleContentModels: ContentModelsVo, template: SectionType2): SubModuleVo {
            val refs = this.contentModels
            val image = moduleContentModels.image.firstOrNull { img ->
                val imageRef = refs.firstOrNull { it.type == MediaType.Image }
                imageRef != null && img.id == imageRef.id
            }?.url ?: ""
            val categoryId = refs.firstOrNull { it.type == MediaType.Category }?.id ?: 0L
            return SubModuleVo(
                template = template,
                title = this.title,
                imgUrl = image,
                categoryId = categoryId
            )
        }

        /**
         * Same image and category resolution as toCategoryItem, but the title comes from the
         * slider's featured media and the card also carries an AudioModuleVo holding only that
         * category id.
         */
        @JvmStatic
        fun SliderItemVo.toStoryCard(contentModels: ContentModelsVo, template: SectionType2): SubModuleVo {
            val featured = this.featuredMedia
            val refs = featured.contentModels
            // Empty when no image matches or the item has no image reference
            val image = contentModels.image.firstOrNull { img -> img.id == refs.firstOrNull { it.type == MediaType.Image }?.id }?.url ?: ""
            val categoryId = refs.firstOrNull { it.type == MediaType.Category }?.id ?: 0L
            return SubModuleVo(
                template = template,
                title = featured.title,
                imgUrl = image,
                categoryId = categoryId,
                audioModuleVo = AudioModuleVo(categoryId = categoryId)
            )
        }

        @JvmStatic
        fun EmisionBo.toProgramBanner(): SubModuleVo {
            // streamUrl and the player's track are derived the same way, so the banner and its
            // Streaming player hold the same URL, empty when the emission has no track object. The
            // from, to, platform, head and priority values are copied onto both as well.
            val streamUrl = this.track?.track ?: ""
            val audio = AudioModuleVo(
                title = this.title,
                description = this.lead,
                track = this.track?.track ?: "",
                imageUrl = this.image,
                audioType = AudioType.Streaming,
                schedule = this.schedule,
                from = this.from,
                to = this.to,
                platform = this.platform,
                head = this.head,
                priority = this.priority
            )
            return SubModuleVo(
                template = SectionType2.FeaturedProgramsBanner,
                from = this.from,
                to = this.to,
                title = this.title,
                lead = this.lead,
                head = this.head,
                platform = this.platform,
                track = streamUrl,
                priority = this.priority,
                imgUrl = this.image,
                audioModuleVo = audio
            )
        }

        /**
         * Plain rows for ordinal 16 with id, title, main image, read time, and a track taken from
         * the first audio entry, then the first video entry, then an empty string.
         */
        @JvmStatic
        fun toListItems(items: ArrayList<ListingItemVo>): ArrayList<SubModuleVo> = items.map { item ->
            val audio = item.contentModels.audio.firstOrNull()?.track
                ?: item.contentModels.video.firstOrNull()?.track ?: ""
            val image = item.contentModels.image.firstOrNull { it.id == item.mainImageId }
                ?.url ?: ""
            SubModuleVo(
                id = item.itemId,
                title = item.title,
                imgUrl = image,
                track = audio,
                readTime = item.readTime
            )
        }.toCollection(ArrayList())

        /**
         * For each slider, takes the first Image, Video and Page references and looks each one up
         * by id in the shared pool: the image URL, the video track and duration, and the page slug
         * used as the player slug. A reference that has no match, or is absent, gives an empty
         * string or 0L, because an id compared with null never matches.
         */
        @JvmStatic
        fun toStoryItems(items: ArrayList<SliderItemVo>, contentModels: ContentModelsVo): ArrayList<SubModuleVo> {
            return items.map { item ->
                val refs = item.featuredMedia.contentModels
                val featuredId = refs.firstOrNull { it.type == MediaType.Image }?.id
                val image = contentModels.image.firstOrNull { it.id == featuredId }?.url ?: ""
                val videoId = refs.firstOrNull { it.type == MediaType.Video }?.id
                val track = contentModels.video.firstOrNull { it.id == videoId }?.track ?: ""
                val pageId = refs.firstOrNull { it.type == MediaType.Page }?.id
                // Pages are matched on itemId rather than id, as in the page lookup of
                // mapSection's ordinal 2.
                val pageUrl = contentModels.page.firstOrNull { it.itemId == pageId }?.slug ?: ""
                // The video is looked up a second time with the same videoId, so track and
                // duration always come from the same entry.
                val videoDuration = contentModels.video.firstOrNull { it.id == videoId }?.duration ?: 0L
                SubModuleVo(
                    title = item.featuredMedia.title,
                    imgUrl = image,
                    audioModuleVo = AudioModuleVo(
                        slug = pageUrl,
                        title = item.featuredMedia.title,
                        track = track,
                        duration = videoDuration
                    )
                )
            }.toCollection(ArrayList())
        }

        /**
         * Playlist rows for listing ordinal 24 carry progress, read time and completion next to a
         * player chosen as in ordinal 18: toVideoMeta when hasLinkTitle holds, toOnDemandItem
         * otherwise.
         */
        @JvmStatic
        fun toPlaylistItems(items: ArrayList<ListingItemVo>): ArrayList<SubModuleVo> = items.map {
            val videoType: AudioModuleVo =
                if (ListingHelpers.hasLinkTitle(it.contentModels)) {
                    it.toVideoMeta()
                } else {
                    it.toOnDemandItem()
                }
            SubModuleVo(
                id = it.itemId,
                contentTemplate = it.sectionType,
                title = it.title,
                progress = it.progress,
                readTime = it.readTime,
                isCompleted = it.completed,
                audioModuleVo = videoType,
            )
        }.toCollection(ArrayList())

        /**
         * Walks the columns, then each column's listings, adding at most one child per listing in
         * that order. Two columns with three and two listings yield five children, and a listing
         * with no items contributes nothing.
         */
        @JvmStatic
        fun toBannerItems(columns: ArrayList<RankingColumnVo>): ArrayList<SubModuleVo> {
            val results = ArrayList<SubModuleVo>()
            for (column in columns) {
                for (listing in column.listing) {
                    for (item in listing.items) {
                        val template = listing.template
                        // ImageBanner listings get a content child whose player is a Video with
                        // the item's playAsVideo or a LatestNewsletter audio, with the item title
                        // as subtitle. Every other listing template gets a Program child built
                        // from the item's category (presentador, title, image, horario) plus the
                        // publish date.
                        val subModule = if (template == SectionType2.ImageBanner) {
                            val isVideo = ListingHelpers.hasLinkTitle(item.contentModels)
                            val image = item.contentModels.image.firstOrNull { it.id == item.mainImageId }?.url ?: ""
                            val videoType: AudioModuleVo =
                                if (isVideo) {
                                    AudioModuleVo(
                                        id = item.itemId,
                                        categoryId = item.category.id,
                                        sectionType = item.sectionType,
                                        title = item.title,
                                        subTitle = item.category.title,
                                        imageUrl = image,
                                        audioType = AudioType.Video,
                                        track = item.contentModels.video.firstOrNull()?.track ?: "",
                                        slug = item.slug,
                                        playAsVideo = item.playAsVideo
                                    )
                                } else {
                                    AudioModuleVo(
                                        id = item.itemId,
                                        categoryId = item.category.id,
                                        sectionType = item.sectionType,
                                        title = item.title,
                                        subTitle = item.category.title,
                                        imageUrl = image,
                                        audioType = AudioType.LatestNewsletter,
                                        track = item.contentModels.audio.firstOrNull()?.track ?: "",
                                        slug = item.slug
                                    )
                                }
                            SubModuleVo(
                                template = template,
                                contentTemplate = item.sectionType,
                                subTitle = item.title,
                                audioModuleVo = videoType
                            )
                        } else {
                            SubModuleVo(
                                id = item.itemId,
                                template = template,
                                subTitle = item.category.presentador,
                                contentTemplate = SectionType.Program,
                                title = item.category.title,
                                imgUrl = item.category.image,
                                schedule = item.category.horario,
                                date = item.publishedAt.date,
                                audioModuleVo = if (ListingHelpers.hasLinkTitle(item.contentModels)) item.toVideoItem() else item.toOnDemandMeta(),
                                categoryId = item.category.id,
                            )
                        }
                        // Only the first item of each listing is taken
                        if (results.add(subModule)) break
                    }
                }
            }
            return results
        }
    }
}

package app.alarm

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.view.inputmethod.ExtractedText
import audio.AudioType
import app.collections.ConversionUtils
import app.compat.AppOpsCompat
import app.data.audio.AudioModuleVo
import app.programming.EmisionBo
import app.emision.rules.EmisionRules
import app.focus.FocusUtils
import app.input.EditorValue
import app.layout.check.LayoutChecks
import app.layout.core.LayoutScope
import app.layout.core.MeasurableNode
import app.layout.core.MeasureOutcome
import app.layout.core.MeasuredChild
import app.layout.linear.LinearMeasurePolicy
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
import app.resolve.ResolvedType
import app.resolve.TypeResolver
import app.resolve.fallback.UnresolvedType
import app.shared.SharedState
import app.text.TextRanges
import app.text.range.RangePacker
import app.types.MediaType
import app.section.SectionType
import app.section.SectionType2
import contextmenu.ListingHelpers

class FeedMapper : TypeResolver {

    /**
     * No name is resolved: every name gives UnresolvedType.instance.
     */
    override fun resolve(name: String): ResolvedType = UnresolvedType.instance

    companion object {
        @JvmField
        var sharedState: SharedState? = null

        const val DEFAULT_FLAGS = 0
        const val DEFAULT_MODE = 0

        /**
         * Template Unknown marks a section with nothing to show, and every branch of mapSection
         * falls back to it.
         */
        @JvmStatic
        fun emptyContainer() = ModuleVo(template = SectionType2.Unknown)

        // ========================
        // Top level
        // ========================

        @JvmStatic
        fun mapSection(cover: CoverVo): ModuleVo {
            // Builds one ModuleVo for a cover, and every branch returns emptyContainer() rather
            // than a module without content. A header always wins, so template and modules are not
            // read when it is present.
            val header = cover.header
            if (header != null) {
                return ModuleVo(template = SectionType2.Header, title = header.title, author = header.presentador, subTitle = header.horario, header = header.mainImage)
            }
            val template = cover.template
            val modules = cover.modules
            val items = modules.listing.items

            // Branches follow the declaration order of the template constants
            return when (template.ordinal) {
                // The featured page is tried first, then the first listing item. Once a featured
                // page exists, an itemId of 0 or an invalid URL gives an empty container with no
                // fall-through to the listing.
                2 -> {
                    val pages = cover.contentModels.page
                    if (ListingHelpers.containsPage(modules.featuredMedia.firstOrNull(), pages)) {
                        // The page reference is looked up again for each page, and a missing
                        // reference matches no page.
                        val page = pages.firstOrNull { page ->
                            val pageRef = modules.featuredMedia.firstOrNull()?.contentModels?.firstOrNull { it.type == MediaType.Page }
                            pageRef != null && page.itemId == pageRef.id
                        }
                        if (page != null && page.itemId != 0L && ListingHelpers.hasMediaUrl(page.contentModels)) {
                            page.toEpisodeModule(template, modules.title)
                        } else emptyContainer()
                    } else if (items.isNotEmpty()) {
                        val first = items.firstOrNull()
                        if (first != null && first.itemId != 0L && ListingHelpers.hasMediaUrl(first.contentModels)) {
                            first.toEpisodeModule(template, modules.title)
                        } else emptyContainer()
                    } else emptyContainer()
                }

                // Only emisiones that are playable and available under EmisionRules are kept, in
                // their original order.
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

                6 -> {
                    val sliders = ArrayList<SliderItemVo>()
                    modules.sliderItems.forEach { slider ->
                        if (ListingHelpers.hasImage(slider)) sliders.add(slider)
                    }
                    if (sliders.isNotEmpty()) {
                        // toStoryCard throws when a kept slider's image reference has no match in
                        // cover.contentModels, and the exception leaves mapSection.
                        ModuleVo(template = template, title = modules.title, subModules = sliders.map { it.toStoryCard(cover.contentModels, template) }.toCollection(ArrayList()))
                    } else {
                        emptyContainer()
                    }
                }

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
                    // Branch 8 takes the listing's template, not the cover's, both for the switch
                    // and for the module it builds.
                    val listingTemplate = modules.listing.template
                    when (listingTemplate.ordinal) {
                        4 -> {
                            // Items with itemId 0 or a blank title are dropped.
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

                16 -> {
                    val valid = ArrayList<ListingItemVo>()
                    items.forEach { item ->
                        if (item.itemId != 0L && !item.title.isBlank()) valid.add(item)
                    }

                    if (valid.isNotEmpty()) {
                        ModuleVo(template = template, title = modules.title, subModules = toListItems(valid))
                    } else emptyContainer()
                }

                17 -> {
                    val columns = ArrayList<RankingColumnVo>()
                    modules.rankings.forEach { column ->
                        if (ListingHelpers.hasPlayableItem(column)) columns.add(column)
                    }

                    // toBannerItems adds at most one entry per listing of each kept column.
                    if (columns.isNotEmpty()) ModuleVo(template = template, title = modules.title, subModules = toBannerItems(columns))
                    else emptyContainer()
                }

                18 -> {
                    val playable = ArrayList<ListingItemVo>()
                    items.forEach { item ->
                        if (ListingHelpers.isPlayable(item)) playable.add(item)
                    }
                    // An item becomes video meta when hasLinkTitle holds and on-demand otherwise.
                    // Progress and completion go to the badge fields.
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

                21 -> {
                    val emisiones = ArrayList<EmisionBo>()
                    cover.emisiones.forEach { emision ->
                        if (emision.isPlayable && EmisionRules.isAvailable(emision)) emisiones.add(emision)
                    }
                    if (emisiones.isNotEmpty()) {
                        // Unlike branch 3, only the presence of a usable emision matters here, and
                        // the module carries no sub-modules.
                        ModuleVo(template = template)
                    } else {
                        emptyContainer()
                    }
                }

                22 -> {
                    val listing = modules.listing
                    // Only a FullWidthMonologue listing is used. It needs an item with a valid
                    // audio link and a first author, or the result is empty.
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
                                // Example: markup with height="315" width="560" yields 315, stored
                                // in color. Markup without height= or without digits gives 0.
                                SubModuleVo(
                                    htmlContent = html,
                                    htmlHeight = height,
                                    htmlType = type
                                )
                            }.toCollection(ArrayList())
                        )
                    } else emptyContainer()
                }

                // Takes the first item with a valid audio link, or an empty container when there
                // is none.
                28 -> items.firstOrNull { ListingHelpers.hasAuthor(it) }?.toDetailMonologue() ?: emptyContainer()

                30 -> {
                    val sliders = ArrayList<SliderItemVo>()
                    modules.sliderItems.forEach { slider ->
                        if (ListingHelpers.hasImage(slider)) sliders.add(slider)
                    }

                    if (sliders.isNotEmpty()) {
                        val titleWithHtml = modules.title
                        // Keeps only the text of the first link when the title holds HTML
                        val title = Regex("<a[^>]*>(.*?)</a>").find(titleWithHtml)?.groupValues?.get(1) ?: titleWithHtml
                        // Example: a title of <a href="/x">News</a> becomes News. parseCategoryId
                        // still receives the raw title with its markup.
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
                        // section comes from the first listing item, which need not be one of the
                        // playable items kept above.
                        val first = items.firstOrNull()
                        ModuleVo(template = template, title = modules.listing.title, categoryId = ListingHelpers.parseCategoryId(modules.title), subModules = subModules, contentTemplate = first?.sectionType ?: SectionType.Unknown)
                    }
                    else emptyContainer()
                }

                32 -> {
                    val stations = ArrayList<StationVo>()
                    cover.stationStreamings.forEach { station ->
                        if (!station.title.isBlank() && !station.urlStreaming.isBlank()) stations.add(station)
                    }

                    // endMinute 1440 is 24 × 60, so each station spans the whole day. Stations
                    // need both a title and a streaming URL.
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

                34 -> {
                    val sliders = ArrayList<SliderItemVo>()
                    modules.sliderItems.forEach { slider ->
                        val refs = slider.featuredMedia.contentModels
                        // A slider needs both an image and a video reference with non-zero ids.
                        // toStoryItems still falls back to blanks when those ids are not in
                        // cover.contentModels.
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

        @JvmStatic
        fun ListingItemVo.toEpisodeModule(template: SectionType2, newTitle: String): ModuleVo {
            val image = this.contentModels.image.firstOrNull { it.id == this.mainImageId }?.url ?: ""
            // With a link title the item plays as video through toVideoItem; otherwise it becomes
            // a podcast entry built with the main image.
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
            // An Unknown section type is reported as Episode.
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

        @JvmStatic
        fun ListingItemVo.toAudioCard() = SubModuleVo(
            template = SectionType2.HorizontalAudioList,
            contentTemplate = this.sectionType,
            title = this.title,
            imgUrl = this.contentModels.image.firstOrNull { it.id == this.mainImageId }?.url ?: "",
            audioModuleVo = if (ListingHelpers.hasLinkTitle(this.contentModels)) toVideoItem() else toOnDemandMeta()
        )

        /**
         * The track prefers the first audio, then the first video, then empty.
         */
        @JvmStatic
        fun ListingItemVo.toEpisodeItem() = SubModuleVo(
            id = this.itemId,
            contentTemplate = this.sectionType,
            title = this.title,
            track = this.contentModels.audio.firstOrNull()?.track
                ?: this.contentModels.video.firstOrNull()?.track ?: "",
            imgUrl = this.contentModels.image.firstOrNull { it.id == this.mainImageId }?.url ?: "",
            readTime = this.readTime
        )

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
         * The track is the first video, but duration comes from the first audio and is 0 without
         * one.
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
         * Unlike toVideoMeta, the image is the first author's avatar, and it is empty when there
         * is no author.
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

        @JvmStatic
        fun FeaturedMediaVo.toCategoryItem(moduleContentModels: ContentModelsVo, template: SectionType2): SubModuleVo {
            val refs = this.contentModels
            val image = moduleContentModels.image.firstOrNull { img ->
                val imageRef = refs.firstOrNull { it.type == MediaType.Image }
                imageRef != null && img.id == imageRef.id
            }?.url ?: ""
            // A missing Category reference gives categoryId 0, just as a missing Image reference
            // gives an empty image.
            val categoryId = refs.firstOrNull { it.type == MediaType.Category }?.id ?: 0L
            return SubModuleVo(
                template = template,
                title = this.title,
                imgUrl = image,
                categoryId = categoryId
            )
        }

        @JvmStatic
        fun SliderItemVo.toStoryCard(contentModels: ContentModelsVo, template: SectionType2): SubModuleVo {
            val featured = this.featuredMedia
            val refs = featured.contentModels
            // Throws when no image matches or the item has no image reference
            val image = contentModels.image.first { img -> img.id == refs.first { it.type == MediaType.Image }.id }
            val categoryId = refs.firstOrNull { it.type == MediaType.Category }?.id ?: 0L
            return SubModuleVo(
                template = template,
                title = featured.title,
                imgUrl = image.url,
                categoryId = categoryId,
                audioModuleVo = AudioModuleVo(categoryId = categoryId)
            )
        }

        @JvmStatic
        fun EmisionBo.toProgramBanner(): SubModuleVo {
            // A missing stream gives an empty track in both the banner and its audio.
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
         * The track prefers the first audio over the first video, and the image is the main image
         * or empty.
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

        @JvmStatic
        fun toStoryItems(items: ArrayList<SliderItemVo>, contentModels: ContentModelsVo): ArrayList<SubModuleVo> {
            // Each reference is resolved by id against the cover-wide contentModels. A missing
            // reference or match leaves "" or 0.
            return items.map { item ->
                val refs = item.featuredMedia.contentModels
                val featuredId = refs.firstOrNull { it.type == MediaType.Image }?.id
                val image = contentModels.image.firstOrNull { it.id == featuredId }?.url ?: ""
                val videoId = refs.firstOrNull { it.type == MediaType.Video }?.id
                val track = contentModels.video.firstOrNull { it.id == videoId }?.track ?: ""
                val pageId = refs.firstOrNull { it.type == MediaType.Page }?.id
                val pageUrl = contentModels.page.firstOrNull { it.itemId == pageId }?.slug ?: ""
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
         * Walks columns, then their listings, and takes only the first item of each listing.
         * ImageBanner listings turn it into a video or LatestNewsletter audio; other listings turn
         * it into a program entry from the item's category.
         */
        @JvmStatic
        fun toBannerItems(columns: ArrayList<RankingColumnVo>): ArrayList<SubModuleVo> {
            val results = ArrayList<SubModuleVo>()
            for (column in columns) {
                for (listing in column.listing) {
                    for (item in listing.items) {
                        val template = listing.template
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

        /**
         * Returns merge adjusted for removal of the text in candidate. Both are packed ranges with
         * an exclusive end, so ranges that only touch count as disjoint. Examples: merge 10..20
         * after candidate 2..5 (length 3) shifts to 7..17; merge 3..5 inside candidate 2..8
         * collapses to 2..2; candidate 12..14 (length 2) inside merge 10..20 gives 10..18.
         */
        @JvmStatic
        fun coerceRange(merge: Long, candidate: Long): Long {
            var mStart = TextRanges.start(merge)
            var mEnd = TextRanges.end(merge)

            if (TextRanges.start(candidate) < TextRanges.end(merge) && TextRanges.start(merge) < TextRanges.end(candidate)) {
                if (TextRanges.start(candidate) <= TextRanges.start(merge) && TextRanges.end(merge) <= TextRanges.end(candidate)) {
                    // merge lies inside candidate
                    mStart = TextRanges.start(candidate)
                    mEnd = mStart
                } else if (TextRanges.start(merge) <= TextRanges.start(candidate) && TextRanges.end(candidate) <= TextRanges.end(merge)) {
                    // candidate lies inside merge
                    mEnd -= TextRanges.length(candidate)
                } else if (mStart >= TextRanges.end(candidate) || TextRanges.start(candidate) > mStart) {
                    mEnd = TextRanges.start(candidate)
                } else {
                    // Here candidate starts before merge and ends inside it. Merge 10..20 with
                    // candidate 5..15 (length 10) gives 5..10.
                    mStart = TextRanges.start(candidate)
                    mEnd -= TextRanges.length(candidate)
                }
            } else if (mEnd > TextRanges.start(candidate)) {
                mStart -= TextRanges.length(candidate)
                mEnd -= TextRanges.length(candidate)
            }

            return RangePacker.pack(mStart, mEnd)
        }

        /**
         * Returns a new array two entries longer, with first and second at pos and pos + 1 and the
         * tail moved right; arr itself is not changed. pos must be in 0..arr.size or copyInto
         * throws. Example: [a, b, c] with pos 1 gives [a, first, second, b, c].
         */
        @JvmStatic
        fun insertPair(arr: Array<Any?>, pos: Int, first: Any?, second: Any?): Array<Any?> {
            val result = arrayOfNulls<Any>(arr.size + 2)
            arr.copyInto(result, endIndex = pos)
            arr.copyInto(result, pos + 2, pos, arr.size)
            result[pos] = first
            result[pos + 1] = second
            return result
        }

        /**
         * Returns a new array without the entries at idx and idx + 1, and idx + 2 must not exceed
         * arr.size. Example: [a, b, c, d] with idx 1 gives [a, d].
         */
        @JvmStatic
        fun removePair(idx: Int, arr: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(arr.size - 2)
            arr.copyInto(result, endIndex = idx)
            arr.copyInto(result, idx, idx + 2, arr.size)
            return result
        }

        /**
         * Works like removePair for a single entry. Example: [a, b, c] with idx 1 gives [a, c].
         */
        @JvmStatic
        fun removeAt(idx: Int, arr: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(arr.size - 1)
            arr.copyInto(result, endIndex = idx)
            arr.copyInto(result, idx, idx + 1, arr.size)
            return result
        }

        /**
         * Picks the 5-bit slice of index that starts at bit shift, so the result is always 0..31.
         * Example: index 100 gives 3 with shift 5 and 4 with shift 0.
         */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

        /**
         * Measures children along one axis. Children without weight take space first, then
         * weighted children share what is left by weight, and the result is positioned and placed
         * through policy. placeables is filled in place, and an entry already set on entry is
         * reused rather than measured again.
         */
        @JvmStatic
        fun measureChildren(
            policy: LinearMeasurePolicy,
            mainAxisMin: Int,
            crossAxisMin: Int,
            mainAxisMax: Int,
            crossAxisMax: Int,
            spacing: Int,
            scope: LayoutScope,
            measurables: List<*>,
            placeables: Array<MeasuredChild?>,
            count: Int
        ): MeasureOutcome {
            val spacingLong = spacing.toLong()
            val childrenMainAxisSize = IntArray(count)
            var totalWeight = 0.0f
            var weightChildrenCount = 0
            var fixedSpace = 0
            var spaceAfterLastNoWeight = 0
            var crossAxisSpace = 0

            // Children without weight are measured first
            for (i in 0 until count) {
                val child = measurables[i] as MeasurableNode
                val weight = ConversionUtils.weightOf(ConversionUtils.parentDataOf(child))
                if (weight > 0.0f) {
                    totalWeight += weight
                    weightChildrenCount++
                } else {
                    // This is the space still free before this child. It goes negative once
                    // earlier children overflow, which is why it is clamped to 0 below.
                    val remaining = mainAxisMax - fixedSpace
                    var placeable = placeables[i]
                    if (placeable == null) {
                        // An unbounded parent keeps the child unbounded. Otherwise the child may
                        // use at most what is left, and never a negative size.
                        val maxMainAxis = if (mainAxisMax == Int.MAX_VALUE) {
                            Int.MAX_VALUE
                        } else if (remaining < 0) {
                            0
                        } else {
                            remaining
                        }
                        placeable = child.measure(policy.createConstraints(0, maxMainAxis, crossAxisMax, false))
                    }
                    val mainAxisSize = policy.mainAxisSize(placeable)
                    val crossAxisSize = policy.crossAxisSize(placeable)
                    childrenMainAxisSize[i] = mainAxisSize
                    var left = remaining - mainAxisSize
                    if (left < 0) {
                        left = 0
                    }
                    // The gap after a child shrinks to the room left. With mainAxisMax 100,
                    // spacing 8 and a single child of 95, the gap becomes 5 and fixedSpace ends at
                    // 100.
                    spaceAfterLastNoWeight = Math.min(spacing, left)
                    fixedSpace += mainAxisSize + spaceAfterLastNoWeight
                    crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize)
                    placeables[i] = placeable
                }
            }

            val weightedSpace: Int
            if (weightChildrenCount == 0) {
                // With no weighted child, the gap after the last fixed child is trailing space, so
                // it is taken back out.
                fixedSpace -= spaceAfterLastNoWeight
                weightedSpace = 0
            } else {
                // Gaps are counted only between weighted children here, because gaps after fixed
                // children are already in fixedSpace.
                val totalSpacing = spacingLong * (weightChildrenCount - 1)
                // With an unbounded main axis, weighted children share up to mainAxisMin instead,
                // so they get nothing when mainAxisMin is 0.
                var remainingToTarget = (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - totalSpacing
                if (remainingToTarget < 0L) {
                    remainingToTarget = 0L
                }
                // This is the float share per unit of weight. The loop below subtracts every
                // child's rounded share from remainingToTarget, leaving only the rounding error,
                // which may be negative.
                val weightUnitSpace = remainingToTarget / totalWeight
                for (i in 0 until count) {
                    remainingToTarget -= Math.round(
                        ConversionUtils.weightOf(ConversionUtils.parentDataOf(measurables[i] as MeasurableNode)) * weightUnitSpace
                    ).toLong()
                }
                var weightedSize = 0
                for (i in 0 until count) {
                    if (placeables[i] == null) {
                        val child = measurables[i] as MeasurableNode
                        val parentData = ConversionUtils.parentDataOf(child)
                        val weight = ConversionUtils.weightOf(parentData)
                        // Every child without weight got a placeable in the first pass, so a null
                        // entry here must belong to a weighted child.
                        if (!(weight > 0.0f)) {
                            LayoutChecks.throwIllegalState("All weights <= 0 should have placeables")
                        }
                        // The rounding remainder is spread one pixel at a time
                        val remainderUnit = java.lang.Long.signum(remainingToTarget)
                        remainingToTarget -= remainderUnit.toLong()
                        val childMainAxisSize = Math.max(0, Math.round(weight * weightUnitSpace) + remainderUnit)
                        // fill defaults to true when there is no parent data, so the child gets a
                        // tight main-axis size; otherwise it may come out smaller.
                        val childMainAxisMin =
                            if ((parentData?.fill ?: true) && childMainAxisSize != Int.MAX_VALUE) childMainAxisSize else 0
                        val placeable = child.measure(policy.createConstraints(childMainAxisMin, childMainAxisSize, crossAxisMax, true))
                        val mainAxisSize = policy.mainAxisSize(placeable)
                        val crossAxisSize = policy.crossAxisSize(placeable)
                        childrenMainAxisSize[i] = mainAxisSize
                        weightedSize += mainAxisSize
                        crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize)
                        placeables[i] = placeable
                    }
                }
                // The weighted block plus its gaps is clamped into 0..mainAxisMax - fixedSpace, so
                // it cannot push past the parent's maximum.
                var space = (weightedSize + totalSpacing).toInt()
                val available = mainAxisMax - fixedSpace
                if (space < 0) {
                    space = 0
                }
                if (space > available) {
                    space = available
                }
                weightedSpace = space
            }

            val totalMainAxis = weightedSpace + fixedSpace
            // The layout is never smaller than mainAxisMin, even when the children need less.
            val mainAxisLayoutSize = Math.max(if (totalMainAxis < 0) 0 else totalMainAxis, mainAxisMin)
            // The cross size is the largest child's, but never under crossAxisMin or 0.
            val crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0))
            val mainAxisPositions = IntArray(count)
            // Positions must be filled before placeHelper, which reads them.
            policy.populateMainAxisPositions(mainAxisLayoutSize, scope, childrenMainAxisSize, mainAxisPositions)
            return policy.placeHelper(placeables, scope, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize)
        }

        @JvmStatic
        fun toExtractedText(value: EditorValue): ExtractedText =
            ExtractedText().apply {
                // For ExtractedText, a negative partialStartOffset means the whole text is
                // reported rather than a changed span.
                partialStartOffset = -1
                partialEndOffset = value.content.text.length
                startOffset = 0
                text = value.content.text
                // The flag is set only when there is no line break, so an empty text counts as a
                // single line.
                flags = if (!value.content.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
                selectionStart = TextRanges.start(value.selection)
                selectionEnd = TextRanges.end(value.selection)
            }

        // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied
        @JvmStatic
        fun checkAppOpPermission(origin: Context, caller: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var callerPkg = origin.packageName
            // A result of -1 (PERMISSION_DENIED) for the permission named by caller returns before
            // app ops are consulted.
            if (origin.checkPermission(caller, myPid, myUid) == -1) {
                return -1
            }
            // A permission with no app op behind it is decided by the runtime check alone.
            val op = AppOpsManager.permissionToOp(caller) ?: return 0
            // Without a package name on the context, the first package of this uid is used. A uid
            // with no packages counts as denied.
            if (callerPkg == null) {
                val packages = origin.packageManager.getPackagesForUid(myUid)
                if (packages == null || packages.isEmpty()) {
                    return -1
                }
                callerPkg = packages[0]
            }
            val state: Int
            if (android.os.Process.myUid() == myUid && origin.packageName == callerPkg) {
                // From API 29 the op is checked, not noted, first for the calling uid and then for
                // this process's own op package, and both must give mode 0. A missing
                // AppOpsManager counts as mode 1, which is not allowed.
                if (Build.VERSION.SDK_INT >= 29) {
                    val manager = origin.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()
                    var ownerState = manager?.checkOpNoThrow(op, callingUid, callerPkg) ?: 1
                    if (ownerState == 0) {
                        val opPackage = AppOpsCompat.opPackageName(origin)
                        ownerState = manager?.checkOpNoThrow(op, myUid, opPackage) ?: 1
                    }
                    state = ownerState
                } else {
                    // Before API 29, noteProxyOpNoThrow is used, which also records the access
                    // against callerPkg.
                    state = origin.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, callerPkg)
                }
            } else {
                state = origin.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, callerPkg)
            }
            // Any mode other than 0, including ignored and default, is reported as -2.
            return if (state != 0) -2 else 0
        }
    }
}

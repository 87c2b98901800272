/*
 * Holds one object of cover modules in which every JSON key maps to an optional list of small
 * DTOs. Because of @JsonClass(generateAdapter = true), Moshi finds ModulesDtoJsonAdapter for this
 * class by its name and uses it to read and write the object.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is a nullable list with no default, so a key missing from the JSON gives null
 * rather than an empty list, and each one must be null-checked before use. Some JSON keys differ
 * from the property names: "embed" fills embedHtml, "carousel_vertical_videos_composite" fills
 * sliderVerticalVideosComposite, and "carousel_episodes_author_listing" fills
 * carouselEpisodesListing. The "html" and "embed" keys are typed as lists of TitleDto, like the
 * title keys.
 */
@JsonClass(generateAdapter = true)
data class ModulesDto (
    @Json(name = "featured_podcast_title") val featuredPodcastTitle: List<TitleDto>?,
    @Json(name = "rankings_title") val rankingsTitle: List<TitleDto>?,
    @Json(name = "slider_podcasts_title") val sliderPodcastTitle: List<TitleDto>?,
    @Json(name = "slider_programs_title") val sliderProgramsTitle: List<TitleDto>?,
    @Json(name = "triplets_slider_title") val tripletsSliderTitle: List<TitleDto>?,
    @Json(name = "programs_title") val programsTitle: List<TitleDto>?,
    @Json(name = "slider_podcasts_title_disconnections") val sliderPodcastDisconnectionTitle: List<TitleDto>?,
    @Json(name = "html") val html: List<TitleDto>?,
    @Json(name = "embed") val embedHtml: List<TitleDto>?,
    @Json(name = "carousel_episodes_author_title") val carouselEpisodesAuthorTitle: List<TitleDto>?,
    @Json(name = "listings_title") val listingsTitle: List<TitleDto>?,
    @Json(name = "carousel_6_stories_title") val carouselStoriesTitle: List<TitleDto>?,
    @Json(name = "rankings_column") val rankingsColumn: List<RankingColumnDto>?,
    @Json(name = "featured_podcast_listing") val featuredPodcastListing: List<ListingDto>?,
    @Json(name = "module_listing") val moduleListing: List<ListingDto>?,
    @Json(name = "triplets_slider_listing") val tripletsSliderListing: List<ListingDto>?,
    @Json(name = "featured_podcast_manual") val featuredPodcastManual: List<FeaturedManualDto>?,
    @Json(name = "slider_podcasts_composite") val sliderPodcastComposite: List<SliderCompositeDto>?,
    @Json(name = "slider_programs_composite") val sliderProgramComposite: List<SliderCompositeDto>?,
    @Json(name = "slider_podcasts_composite_disconnections") val sliderPodcastDisconnectionComposite: List<SliderCompositeDto>?,
    @Json(name = "carousel_vertical_videos_composite") val sliderVerticalVideosComposite: List<VerticalVideoCompositeDto>?,
    @Json(name = "article_module_programs") val articleModulePrograms: List<FeaturedMediaDto>?,
    @Json(name = "carousel_episodes_author_listing") val carouselEpisodesListing: List<ListingDto>?,
    @Json(name = "title") val title: List<TitleDto>?,
    @Json(name = "subtitle") val subtitle: List<SubTitleDto>?,
    @Json(name = "pretitle") val pretitle: List<PretitleDto>?,
)

/*
 * Converts between JSON objects and ModulesDto with Moshi's streaming reader and writer, handling
 * one key at a time. The constructor builds a name table and one list adapter per element type,
 * and both directions reuse them, so the TitleDto list adapter serves thirteen different keys.
 * fromJson matches each key to a slot in the table, decodes its list into a local, and builds the
 * DTO once the object closes. toJson writes all twenty-six keys back in the same order. The key
 * strings appear twice, in the table and in toJson, and they must stay in step with each other and
 * with ModulesDto.
 */
package es.raltalix.project.android.data.remote.cover.dto

/**
 * The Moshi instance is used only while the fields below are initialised, to look up the element
 * adapters; the class does not keep it.
 */
public class ModulesDtoJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<ModulesDto>() {
  /**
   * selectName returns a key's position in this list, so position n must match branch n in
   * fromJson: "featured_podcast_title" is 0 and "pretitle" is 25. Inserting a key in the middle
   * shifts every later index and routes values into the wrong fields unless the when branches are
   * renumbered to match.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("featured_podcast_title","rankings_title","slider_podcasts_title","slider_programs_title","triplets_slider_title","programs_title","slider_podcasts_title_disconnections","html","embed","carousel_episodes_author_title","listings_title","carousel_6_stories_title","rankings_column","featured_podcast_listing","module_listing","triplets_slider_listing","featured_podcast_manual","slider_podcasts_composite","slider_programs_composite","slider_podcasts_composite_disconnections","carousel_vertical_videos_composite","article_module_programs","carousel_episodes_author_listing","title","subtitle","pretitle")

  /**
   * Shared by thirteen keys: the eleven other *_title keys besides "featured_podcast_title", plus
   * "html", "embed" and "title". The last argument names just the first field that uses it.
   */
  private val titleListAdapter: com.squareup.moshi.JsonAdapter<List<TitleDto>?> = moshi.adapter<List<TitleDto>?>(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      TitleDto::class.java), kotlin.collections.emptySet(), "featuredPodcastTitle")

  /**
   * Used only for "rankings_column", the single key whose elements are RankingColumnDto.
   */
  private val rankingColumnListAdapter: com.squareup.moshi.JsonAdapter<List<RankingColumnDto>?> = moshi.adapter<List<RankingColumnDto>?>(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      RankingColumnDto::class.java), kotlin.collections.emptySet(), "rankingsColumn")

  /**
   * Shared by four keys: featured_podcast_listing, module_listing, triplets_slider_listing and
   * carousel_episodes_author_listing.
   */
  private val listingListAdapter: com.squareup.moshi.JsonAdapter<List<ListingDto>?> = moshi.adapter<List<ListingDto>?>(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      ListingDto::class.java), kotlin.collections.emptySet(), "featuredPodcastListing")

  private val featuredManualListAdapter:
      com.squareup.moshi.JsonAdapter<List<FeaturedManualDto>?> =
      moshi.adapter<List<FeaturedManualDto>?>(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      FeaturedManualDto::class.java), kotlin.collections.emptySet(), "featuredPodcastManual")

  /**
   * Shared by the three composite slider keys for podcasts, programs and podcast disconnections.
   */
  private val sliderCompositeListAdapter:
      com.squareup.moshi.JsonAdapter<List<SliderCompositeDto>?> =
      moshi.adapter<List<SliderCompositeDto>?>(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      SliderCompositeDto::class.java), kotlin.collections.emptySet(), "sliderPodcastComposite")

  /**
   * Decodes "carousel_vertical_videos_composite", whose value ends up in
   * sliderVerticalVideosComposite.
   */
  private val verticalVideoCompositeListAdapter:
      com.squareup.moshi.JsonAdapter<List<VerticalVideoCompositeDto>?> =
      moshi.adapter<List<VerticalVideoCompositeDto>?>(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      VerticalVideoCompositeDto::class.java), kotlin.collections.emptySet(),
      "sliderVerticalVideosComposite")

  /**
   * Decodes "article_module_programs", the only key whose elements are FeaturedMediaDto.
   */
  private val featuredMediaListAdapter:
      com.squareup.moshi.JsonAdapter<List<FeaturedMediaDto>?> =
      moshi.adapter<List<FeaturedMediaDto>?>(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      FeaturedMediaDto::class.java), kotlin.collections.emptySet(), "articleModulePrograms")

  private val subTitleListAdapter:
      com.squareup.moshi.JsonAdapter<List<SubTitleDto>?> =
      moshi.adapter<List<SubTitleDto>?>(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      SubTitleDto::class.java), kotlin.collections.emptySet(), "subtitle")

  private val pretitleListAdapter: com.squareup.moshi.JsonAdapter<List<PretitleDto>?> =
      moshi.adapter<List<PretitleDto>?>(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      PretitleDto::class.java), kotlin.collections.emptySet(), "pretitle")

  /**
   * Requires the reader to sit at the start of a JSON object; beginObject throws on any other
   * token. Every field starts as null and no key is required, so a missing key leaves its field
   * null, and an empty object {} gives a ModulesDto with all 26 fields null. If a key appears
   * twice, the later value overwrites the earlier one, because each branch simply reassigns its
   * local.
   */
  public override fun fromJson(reader: com.squareup.moshi.JsonReader): ModulesDto {
    var featuredPodcastTitle: List<TitleDto>? = null
    var rankingsTitle: List<TitleDto>? = null
    var sliderPodcastTitle: List<TitleDto>? = null
    var sliderProgramsTitle: List<TitleDto>? = null
    var tripletsSliderTitle: List<TitleDto>? = null
    var programsTitle: List<TitleDto>? = null
    var sliderPodcastDisconnectionTitle: List<TitleDto>? = null
    var html: List<TitleDto>? = null
    var embedHtml: List<TitleDto>? = null
    var carouselEpisodesAuthorTitle: List<TitleDto>? = null
    var listingsTitle: List<TitleDto>? = null
    var carouselStoriesTitle: List<TitleDto>? = null
    var rankingsColumn: List<RankingColumnDto>? = null
    var featuredPodcastListing: List<ListingDto>? = null
    var moduleListing: List<ListingDto>? = null
    var tripletsSliderListing: List<ListingDto>? = null
    var featuredPodcastManual: List<FeaturedManualDto>? = null
    var sliderPodcastComposite: List<SliderCompositeDto>? = null
    var sliderProgramComposite: List<SliderCompositeDto>? = null
    var sliderPodcastDisconnectionComposite: List<SliderCompositeDto>? = null
    var sliderVerticalVideosComposite: List<VerticalVideoCompositeDto>? = null
    var articleModulePrograms: List<FeaturedMediaDto>? = null
    var carouselEpisodesListing: List<ListingDto>? = null
    var title: List<TitleDto>? = null
    var subtitle: List<SubTitleDto>? = null
    var pretitle: List<PretitleDto>? = null
    reader.beginObject()
    // Runs until the current object has no more names. Each pass must consume both a name and its
    // value, or the next pass would try to read a value as a name.
    while (reader.hasNext()) {
      // Example: for the key "module_listing", selectName returns 14, so the list is decoded by
      // listingListAdapter into moduleListing. For a name not in options it returns -1 without
      // consuming the name, which is why the -1 branch skips the name before the value.
      when (reader.selectName(this.options)) {
        0 -> featuredPodcastTitle = this.titleListAdapter.fromJson(reader)
        1 -> rankingsTitle = this.titleListAdapter.fromJson(reader)
        2 -> sliderPodcastTitle = this.titleListAdapter.fromJson(reader)
        3 -> sliderProgramsTitle = this.titleListAdapter.fromJson(reader)
        4 -> tripletsSliderTitle = this.titleListAdapter.fromJson(reader)
        5 -> programsTitle = this.titleListAdapter.fromJson(reader)
        6 -> sliderPodcastDisconnectionTitle = this.titleListAdapter.fromJson(reader)
        7 -> html = this.titleListAdapter.fromJson(reader)
        8 -> embedHtml = this.titleListAdapter.fromJson(reader)
        9 -> carouselEpisodesAuthorTitle = this.titleListAdapter.fromJson(reader)
        10 -> listingsTitle = this.titleListAdapter.fromJson(reader)
        11 -> carouselStoriesTitle = this.titleListAdapter.fromJson(reader)
        12 -> rankingsColumn = this.rankingColumnListAdapter.fromJson(reader)
        13 -> featuredPodcastListing = this.listingListAdapter.fromJson(reader)
        14 -> moduleListing = this.listingListAdapter.fromJson(reader)
        15 -> tripletsSliderListing = this.listingListAdapter.fromJson(reader)
        16 -> featuredPodcastManual = this.featuredManualListAdapter.fromJson(reader)
        17 -> sliderPodcastComposite = this.sliderCompositeListAdapter.fromJson(reader)
        18 -> sliderProgramComposite = this.sliderCompositeListAdapter.fromJson(reader)
        19 -> sliderPodcastDisconnectionComposite =
            this.sliderCompositeListAdapter.fromJson(reader)
        20 -> sliderVerticalVideosComposite = this.verticalVideoCompositeListAdapter.fromJson(reader)
        21 -> articleModulePrograms = this.featuredMediaListAdapter.fromJson(reader)
        22 -> carouselEpisodesListing = this.listingListAdapter.fromJson(reader)
        23 -> title = this.titleListAdapter.fromJson(reader)
        24 -> subtitle = this.subTitleListAdapter.fromJson(reader)
        25 -> pretitle = this.pretitleListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested arrays or objects, so unknown
          // keys of any shape are passed over without error.
          reader.skipValue()
        }
      }
    }
    // Closes the object after the loop has consumed every name, leaving the reader just past this
    // object, for example on the next element when this DTO sits inside an array.
    reader.endObject()
    // Every local is passed by name, so reordering ModulesDto's constructor parameters does not
    // break this call. Adding a parameter without a default would, until it is read and passed
    // here too.
    return ModulesDto(
      featuredPodcastTitle = featuredPodcastTitle,
      rankingsTitle = rankingsTitle,
      sliderPodcastTitle = sliderPodcastTitle,
      sliderProgramsTitle = sliderProgramsTitle,
      tripletsSliderTitle = tripletsSliderTitle,
      programsTitle = programsTitle,
      sliderPodcastDisconnectionTitle = sliderPodcastDisconnectionTitle,
      html = html,
      embedHtml = embedHtml,
      carouselEpisodesAuthorTitle = carouselEpisodesAuthorTitle,
      listingsTitle = listingsTitle,
      carouselStoriesTitle = carouselStoriesTitle,
      rankingsColumn = rankingsColumn,
      featuredPodcastListing = featuredPodcastListing,
      moduleListing = moduleListing,
      tripletsSliderListing = tripletsSliderListing,
      featuredPodcastManual = featuredPodcastManual,
      sliderPodcastComposite = sliderPodcastComposite,
      sliderProgramComposite = sliderProgramComposite,
      sliderPodcastDisconnectionComposite = sliderPodcastDisconnectionComposite,
      sliderVerticalVideosComposite = sliderVerticalVideosComposite,
      articleModulePrograms = articleModulePrograms,
      carouselEpisodesListing = carouselEpisodesListing,
      title = title,
      subtitle = subtitle,
      pretitle = pretitle,
    )
  }

  /**
   * Writes one object with all 26 names in the same order as options. Each value, including a null
   * list, is handed to its list adapter, which decides how that value is written.
   */
  public override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ModulesDto?) {
    // A null DTO is rejected rather than written as JSON null. Callers that need to write null
    // must wrap this adapter with nullSafe(), as the message says.
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // beginObject and endObject must bracket the name/value pairs. Each name call must be followed
    // by exactly one value write before the next name.
    writer.beginObject()
    writer.name("featured_podcast_title")
    this.titleListAdapter.toJson(writer, value_.featuredPodcastTitle)
    writer.name("rankings_title")
    this.titleListAdapter.toJson(writer, value_.rankingsTitle)
    writer.name("slider_podcasts_title")
    this.titleListAdapter.toJson(writer, value_.sliderPodcastTitle)
    writer.name("slider_programs_title")
    this.titleListAdapter.toJson(writer, value_.sliderProgramsTitle)
    writer.name("triplets_slider_title")
    this.titleListAdapter.toJson(writer, value_.tripletsSliderTitle)
    writer.name("programs_title")
    this.titleListAdapter.toJson(writer, value_.programsTitle)
    writer.name("slider_podcasts_title_disconnections")
    this.titleListAdapter.toJson(writer, value_.sliderPodcastDisconnectionTitle)
    writer.name("html")
    this.titleListAdapter.toJson(writer, value_.html)
    writer.name("embed")
    this.titleListAdapter.toJson(writer, value_.embedHtml)
    writer.name("carousel_episodes_author_title")
    this.titleListAdapter.toJson(writer, value_.carouselEpisodesAuthorTitle)
    writer.name("listings_title")
    this.titleListAdapter.toJson(writer, value_.listingsTitle)
    writer.name("carousel_6_stories_title")
    this.titleListAdapter.toJson(writer, value_.carouselStoriesTitle)
    writer.name("rankings_column")
    this.rankingColumnListAdapter.toJson(writer, value_.rankingsColumn)
    writer.name("featured_podcast_listing")
    this.listingListAdapter.toJson(writer, value_.featuredPodcastListing)
    writer.name("module_listing")
    this.listingListAdapter.toJson(writer, value_.moduleListing)
    writer.name("triplets_slider_listing")
    this.listingListAdapter.toJson(writer, value_.tripletsSliderListing)
    writer.name("featured_podcast_manual")
    this.featuredManualListAdapter.toJson(writer, value_.featuredPodcastManual)
    writer.name("slider_podcasts_composite")
    this.sliderCompositeListAdapter.toJson(writer, value_.sliderPodcastComposite)
    writer.name("slider_programs_composite")
    this.sliderCompositeListAdapter.toJson(writer, value_.sliderProgramComposite)
    writer.name("slider_podcasts_composite_disconnections")
    this.sliderCompositeListAdapter.toJson(writer, value_.sliderPodcastDisconnectionComposite)
    writer.name("carousel_vertical_videos_composite")
    this.verticalVideoCompositeListAdapter.toJson(writer, value_.sliderVerticalVideosComposite)
    writer.name("article_module_programs")
    this.featuredMediaListAdapter.toJson(writer, value_.articleModulePrograms)
    writer.name("carousel_episodes_author_listing")
    this.listingListAdapter.toJson(writer, value_.carouselEpisodesListing)
    writer.name("title")
    this.titleListAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    this.subTitleListAdapter.toJson(writer, value_.subtitle)
    writer.name("pretitle")
    this.pretitleListAdapter.toJson(writer, value_.pretitle)
    writer.endObject()
  }

  /**
   * The capacity of 32 is exactly the length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 10 for "ModulesDto" and 1 for ")".
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ModulesDto").append(')') }}

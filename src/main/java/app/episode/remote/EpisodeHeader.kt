package app.episode.remote

import app.audio.mapper.toCollection
import app.category.ContentModelsBo
import app.types.MediaType
import detail.EpisodeDetailBo

/**
 * The episode detail's header as the detail screen reads it, from the episode endpoint's detail:
 * [microsite] holds its media, [post] its post title and featured media, [bgImages] the featured
 * images; [hoursTally] is the listening progress and [isQuickie] whether it was listened to the end.
 */
class EpisodeHeader(
    val id: Long, val type: String, val slug: String, val categoryId: Long, val category: String, val title: String,
    val photo: Long, val microsite: Microsite, val bgImages: List<BgImage>, val post: Post,
    val videoLeadIn: Boolean, val postDate: String, val hoursTally: Float, val isQuickie: Boolean,
) {
    constructor(bo: EpisodeDetailBo) : this(
        bo.id, bo.template, bo.slug, bo.categoryId, bo.categoryTitle, bo.title, bo.mainImageId, Microsite(bo.contentModels),
        bo.modules.featuredContentModels.filter { it.type == "image" }.map { BgImage(it.id.toString()) },
        Post(bo.modules.postTitle, bo.modules.featuredContentModels.map { AudioType(it.id, it.type) }),
        bo.playAsVideo, bo.publishedAt.date, bo.progress, bo.isCompleted,
    )

    class Microsite(private val contentModels: ContentModelsBo) {
        val photos = contentModels.image.map { Photo(it.id, it.url) }
        val audios = contentModels.audio.map { Track(it.id, it.track) }
        val videos = contentModels.video.map { Track(it.id, it.track) }
        fun toCollection() = contentModels.toCollection()
    }

    class Photo(val id: Long, val photo: String)
    class Track(val id: Long, val title: String)
    class BgImage(val id: String)
    class Post(val title: String, val audioType: List<AudioType>)

    /** A featured media item; [type] is matched against the lower-cased media type names. */
    class AudioType(val id: Long, val type: String) {
        fun toCategory() = Category(MediaType.entries.firstOrNull { it.name.lowercase() == type } ?: MediaType.UnKnown, id)
    }

    class Category(val type: MediaType, val audioId: Long)
}

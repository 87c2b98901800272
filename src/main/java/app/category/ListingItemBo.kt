/*
 * Listing entry whose fields are all required, holding nested category, authors, published and
 * media data plus playback progress and a completion flag.
 */
package app.category

data class ListingItemBo(
    val id: Long,
    val slug: String,
    val title: String,
    val template: String,
    val readTime: Long,
    val mainImageId: Long,
    val category: CategoryBo,
    val playAsVideo: Boolean,
    val authors: List<AuthorBo>,
    val published: PublishedBo,
    val contentModels: ContentModelsBo,
    val progress: Float,
    val isCompleted: Boolean
) {
    /**
     * Rebuilds the entry by naming every constructor parameter, so each field added to the class
     * must also be passed here.
     */
    fun copyWithProgress(progress: Float, completed: Boolean): ListingItemBo {
        return ListingItemBo(
            id = this.id,
            slug = this.slug,
            title = this.title,
            template = this.template,
            readTime = this.readTime,
            mainImageId = this.mainImageId,
            category = this.category,
            playAsVideo = this.playAsVideo,
            authors = this.authors,
            published = this.published,
            contentModels = this.contentModels,
            progress = progress,
            isCompleted = completed
        )
    }
}

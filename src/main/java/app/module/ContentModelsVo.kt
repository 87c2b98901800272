/*
 * Groups the image, audio, video, category and page lists, each defaulting to an empty list rather
 * than null.
 */
package app.module

data class ContentModelsVo(
    val image: List<ImageVo> = emptyList(),
    val audio: List<CoverAudioVo> = emptyList(),
    val video: List<CoverVideoVo> = emptyList(),
    val category: List<String> = emptyList(),
    val page: List<ListingItemVo> = emptyList(),
)

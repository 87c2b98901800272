/*
 * Points to featured content by id and media type, which defaults to MediaType.UnKnown.
 */
package app.module

import app.types.MediaType

data class FeaturedContentModelsVo(
    val id: Long = 0,
    val type: MediaType = MediaType.UnKnown
)

/*
 * Holds a video's title, track and slug, with a Moshi-generated adapter and Java serialization.
 */
package es.raltalix.project.android.navigation.argument

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class VideoData(
    val title: String,
    val track: String,
    val slug: String
) : Serializable

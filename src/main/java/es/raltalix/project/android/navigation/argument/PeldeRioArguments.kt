/*
 * Carries a starting index and a VideoData list between screens, defaulting to 0 and an empty
 * list.
 */
package es.raltalix.project.android.navigation.argument

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PeldeRioArguments(
    val initialPosition: Int = 0,
    val data: List<VideoData> = emptyList()
) : Serializable

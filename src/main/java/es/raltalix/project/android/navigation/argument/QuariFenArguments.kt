/*
 * Carries a title, API URL, image URL and API id between screens; any value left out uses its
 * default.
 */
package es.raltalix.project.android.navigation.argument

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class QuariFenArguments(
    val title: String = "",
    val apiUrl: String = "",
    val imgUrl: String = "",
    val apiId: String = ""
) : Serializable

/*
 * Carries an episode id and a deeplink flag between screens. It can be stored as a Serializable
 * object or turned into a JSON string through toJson.
 */
package es.raltalix.project.android.navigation.argument

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EpisodeArguments(
    val id: Long = 0L,
    val comeFromDeeplink: Boolean = false
) : Serializable {
    fun toJson(): String {
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(EpisodeArguments::class.java)
        return jsonAdapter.toJson(this)
    }
}

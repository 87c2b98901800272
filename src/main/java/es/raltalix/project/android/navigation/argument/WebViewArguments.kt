/*
 * Holds a title and an API URL, both defaulting to empty. toJson builds a fresh Moshi on each call
 * and serialises this instance with it.
 */
package es.raltalix.project.android.navigation.argument

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WebViewArguments(
    val title: String = "",
    val apiUrl: String = ""
) : Serializable {

    fun toJson(): String {
        val moshi = Moshi.Builder().build()
        return moshi.adapter(WebViewArguments::class.java).toJson(this)
    }
}

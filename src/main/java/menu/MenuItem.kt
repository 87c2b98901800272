package menu

import java.io.Serializable

/** A side-menu entry as the menu endpoint gives it: where it links to (apiId/apiUrl) and its type. */
data class MenuItem(
    val id: Long,
    val title: String,
    val description: String,
    val apiId: String,
    val imageUrl: String,
    val apiUrl: String,
    val type: String,
) : Serializable {

    /** The names the menu screen's fetch reads: the endpoint gives no background image. */
    val menuId: Int get() = id.toInt()
    val subtitle: String get() = description
    val link: String get() = apiUrl
    val icon: String get() = imageUrl
    val background: String get() = ""
    val kind: String get() = type
}

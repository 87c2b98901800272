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
) : Serializable

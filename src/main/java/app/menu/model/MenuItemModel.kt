package app.menu.model

import app.menu.kinds.MenuKinds

/**
 * One entry of the menu: its id, texts, the page it links to (empty when the kind alone says where
 * it goes), its icon and background image URLs, its kind (null when none matched) and the id of
 * the front page a news kind opens (empty when it names none).
 */
data class MenuItemModel(
    val id: Int,
    val title: String,
    val subtitle: String,
    val link: String,
    val icon: String = "",
    val background: String = "",
    val kind: MenuKinds? = null,
    val apiId: String = "",
)

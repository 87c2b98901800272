/*
 * Immutable menu state holding its items, which default to an empty list.
 */
package app.menu

import androidx.compose.runtime.Immutable
import app.menu.model.MenuItemModel

@Immutable
data class MenuUiState(
    val items: List<MenuItemModel> = emptyList()
)

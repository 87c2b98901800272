/*
 * Turns a menu response DTO into MenuItem values through the companion's toMenuItems. A null item
 * list gives an empty list; a null id becomes 0, and any other null field becomes empty.
 */
package app.database

import es.raltalix.project.android.data.remote.menu.dto.MenuResponseDto
import menu.MenuItem

class CommonUtils(val mode: Int) {

    companion object {
        internal fun toMenuItems(dto: MenuResponseDto): List<MenuItem> {
            return dto.items?.map {
                MenuItem(
                    id = it.id?.toLong() ?: 0L,
                    title = it.title ?: "",
                    description = it.description ?: "",
                    apiId = it.apiId ?: "",
                    imageUrl = it.imageUrl ?: "",
                    apiUrl = it.apiUrl ?: "",
                    type = it.type ?: ""
                )
            } ?: emptyList()
        }
    }
}

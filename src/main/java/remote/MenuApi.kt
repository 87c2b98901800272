/*
 * Retrofit service that reads the menu from the /ws/menu endpoint.
 */
package remote

import es.raltalix.project.android.data.remote.menu.dto.MenuResponseDto
import retrofit2.http.GET

internal interface MenuApi {
    @GET("/ws/menu")
    suspend fun getMenu(): MenuResponseDto
}

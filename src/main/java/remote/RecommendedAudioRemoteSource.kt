/*
 * Retrofit service that returns the recommended audios from /ws/recommended as a list.
 */
package remote

import es.raltalix.project.android.data.remote.recommended.dto.RenneVanDto
import retrofit2.http.GET

internal interface RecommendedAudioRemoteSource {
    @GET("/ws/recommended")
    suspend fun getRenneVan(): List<RenneVanDto>
}

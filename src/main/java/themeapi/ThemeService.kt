package themeapi

import es.raltalix.project.android.data.remote.whatsnew.dto.WhatsNewResponseDto
import retrofit2.http.GET

/** The what's-new Retrofit service; the component creates it for the what's-new remote source. */
interface ThemeService {

    @GET("/ws/whatsnew")
    suspend fun getWhatsNew(): WhatsNewResponseDto
}

package feedapi

import es.raltalix.project.android.data.remote.news.dto.NewsResponseDto
import retrofit2.http.GET

/** The news feed's Retrofit service; the component creates it for the news detail's repository. */
internal interface FeedService {

    /** The news list. */
    @GET("/ws/news")
    suspend fun getNews(): NewsResponseDto
}

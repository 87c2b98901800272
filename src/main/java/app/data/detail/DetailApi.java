/*
 * Retrofit GET endpoints for detail data, each keyed by a long id placed into the {id} path
 * segment. The Continuation parameter makes each one a Kotlin suspend function that yields the
 * response body as the declared DTO or list.
 */
package app.data.detail;

import retrofit2.http.GET;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import es.raltalix.project.android.data.remote.cover.dto.CoverDto;
import es.raltalix.project.android.data.remote.detail.dto.DetailDto;
import es.raltalix.project.android.data.remote.detail.dto.DetailModuleDto;
import es.raltalix.project.android.data.remote.detail.dto.EpisodeDetailDto;

import java.util.List;

public interface DetailApi {

    /**
     * Every path begins with /, so Retrofit resolves it from the base URL's host root and drops
     * any path the base URL has; for example, id 42 requests /ws/cat/42.
     */
    @GET("/ws/cat/{id}")
    Object getProgramDetail(@Path("id") long id, Continuation<? super DetailDto> continuation);

    @GET("/ws/cnt/id/{id}")
    Object getEpisodeDetail(@Path("id") long id, Continuation<? super EpisodeDetailDto> continuation);

    @GET("/ws/grp/id/{id}")
    Object getCoverGroup(@Path("id") long id, Continuation<? super List<CoverDto>> continuation);

    /**
     * These four module-list calls differ only in the fixed number after /ws/lst/cat/ and share
     * one result type.
     */
    @GET("/ws/lst/cat/3127/{id}")
    Object getModulesByCat3127(@Path("id") long id, Continuation<? super List<DetailModuleDto>> continuation);

    @GET("/ws/lst/cat/3130/{id}")
    Object getModulesByCat3130(@Path("id") long id, Continuation<? super List<DetailModuleDto>> continuation);

    @GET("/ws/lst/cat/3129/{id}")
    Object getModulesByCat3129(@Path("id") long id, Continuation<? super List<DetailModuleDto>> continuation);

    @GET("/ws/lst/cat/2929120/{id}")
    Object getModulesByCat2929120(@Path("id") long id, Continuation<? super List<DetailModuleDto>> continuation);
}

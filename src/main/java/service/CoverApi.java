/*
 * Retrofit declarations of GET endpoints, one per cover group. Each takes a Continuation, so
 * Kotlin callers can call them as suspend functions that yield a List of CoverDto. Several paths
 * repeat, so some methods fetch the same resource under another name.
 */
package service;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

import es.raltalix.project.android.data.remote.cover.dto.CoverDto;

import java.util.List;

public interface CoverApi {
    /**
     * The leading slash makes each path absolute. Retrofit resolves it against the host of the
     * base URL and drops any path the base URL carries.
     */
    @GET("/ws/grp/id/3157")
    Object getBulletinCover(Continuation<? super List<CoverDto>> continuation);

    @GET("/ws/grp/id/54681")
    Object getDordaNixCover(Continuation<? super List<CoverDto>> continuation);

    @GET("/ws/grp/id/646")
    Object getObtaZaCover(Continuation<? super List<CoverDto>> continuation);

    @GET("/ws/grp/id/54679")
    Object getHomeCover(Continuation<? super List<CoverDto>> continuation);

    @GET("/ws/grp/id/2988221")
    Object getInterviewsCover(Continuation<? super List<CoverDto>> continuation);

    @GET("/ws/grp/id/2988235")
    Object getDuoShowCover(Continuation<? super List<CoverDto>> continuation);

    @GET("/ws/grp/id/573")
    Object getBeldaNorCover(Continuation<? super List<CoverDto>> continuation);

    @GET("/ws/grp/id/32378")
    Object getPairShowCover(Continuation<? super List<CoverDto>> continuation);

    @GET("/ws/grp/id/591")
    Object getBrarilioCover(Continuation<? super List<CoverDto>> continuation);

    @GET("/ws/grp/id/3145")
    Object getPodcastAutoCover(Continuation<? super List<CoverDto>> continuation);

    @GET("/ws/grp/id/3146")
    Object getPodcastCover(Continuation<? super List<CoverDto>> continuation);

    @GET("/ws/grp/id/3047754")
    Object getProgramsTabCover(Continuation<? super List<CoverDto>> continuation);

    @GET("/ws/grp/id/586")
    Object getRacCover(Continuation<? super List<CoverDto>> continuation);

    @GET("/ws/grp/id/3132")
    Object getFendenixMotelCover(Continuation<? super List<CoverDto>> continuation);

    @GET("/ws/grp/id/2988224")
    Object getStationsCover(Continuation<? super List<CoverDto>> continuation);

    @GET("/ws/grp/id/568")
    Object getTdjCover(Continuation<? super List<CoverDto>> continuation);

    /**
     * Same path as getPairShowCover, so both return the same data.
     */
    @GET("/ws/grp/id/32378")
    Object getCoHostShowCover(Continuation<? super List<CoverDto>> continuation);

    /**
     * Same path as getObtaZaCover.
     */
    @GET("/ws/grp/id/646")
    Object getHostShowCover(Continuation<? super List<CoverDto>> continuation);

    /**
     * Same path as getFendenixMotelCover, so the two calls are interchangeable.
     */
    @GET("/ws/grp/id/3132")
    Object getMotelCover(Continuation<? super List<CoverDto>> continuation);
}

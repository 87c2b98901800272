/*
 * Retrofit interface with one suspending GET request whose response body becomes an AppConfigDto.
 */
package data.remote.appconfig;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

import es.raltalix.project.android.data.remote.appconfig.dto.AppConfigDto;

public interface AppConfigApi {
    @GET("/setting/render/app-config")
    Object getAppConfig(Continuation<? super AppConfigDto> continuation);
}

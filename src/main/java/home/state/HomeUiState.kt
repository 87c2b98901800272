/*
 * Holds the home screen's state as one immutable value, covering news, modules, cover, stations,
 * refresh, geolocation permission and error state. Defaults give an empty, non-refreshing screen
 * that starts in the onboarding launch effect.
 */
package home.state

import android.webkit.GeolocationPermissions
import app.module.CoverVo
import app.module.ModuleVo
import app.news.model.NewsBo
import app.station.StationBo
import app.ui.state.ErrorScreenState

/**
 * It is a data class, so updates use copy() and equality compares every field, including the
 * geolocation callback object.
 */
data class HomeUiState(
    val newsList: List<NewsBo> = emptyList(),
    val modulesList: List<ModuleVo> = emptyList(),
    val refreshing: Boolean = false,
    val lastTimeOpened: Long? = null,
    val isUsingGeolocation: Boolean = false,
    val geoLocationRequestOrigin: String? = null,
    val geolocationCallback: GeolocationPermissions.Callback? = null,
    val launchState: HomeEffect = HomeEffect.ONBOARDING,
    val cover: List<CoverVo> = emptyList(),
    val selectedStation: String = "",
    val errorState: ErrorScreenState = ErrorScreenState(),
    val isMusicApp: Boolean = false,
    val stations: List<StationBo> = emptyList(),
    val rotine: Boolean = false
)

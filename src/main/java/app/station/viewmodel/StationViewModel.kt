package app.station.viewmodel

import app.favorite.FavoriteRepository
import app.di.AppDependencies
import app.auto.AnalyticsManager
import app.detail.remote.DetailRemoteSource
import app.radio.media2.MediaItemFactory
import app.radio.playback.UiMediaManager
import app.station.StationBo
import app.model.UpdateTrack
import androidx.lifecycle.ViewModel
import app.station.viewmodel.StationUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import media.extension.convertToMp3
import media.extension.isStreaming
import utils.stripAccents
import preferences.PreferencesManager
import androidx.lifecycle.viewModelScope

/**
 * ViewModel para gestionar la lógica de las emisoras de radio.
 *
 * Este ViewModel se encarga de filtrar los resultados de búsqueda y
 * gestionar la emisora seleccionada por el usuario.
 * También interactúa con el reproductor multimedia para cambiar la emisora
 * que se reproduce.
 */
class StationViewModel(
    val stationRepository: DetailRemoteSource,
    val favoriteRepository: FavoriteRepository,
    val preferencesManager: PreferencesManager,
    val uiMediaManager: UiMediaManager,
    private val analyticsManager: AnalyticsManager,
    private val coroutineContexts: AppDependencies
) : ViewModel() {
    /**
     * Estado de la interfaz de usuario para la lista de emisoras.
     */
    val uiState = MutableStateFlow(StationUiState())

    /**
     * This is tracked once for each ViewModel instance.
     */
    init {
        // Se notifica al gestor de análisis.
        analyticsManager.trackStationsView()
        // Se lanza una corrutina para inicializar las emisoras.
        viewModelScope.launch(coroutineContexts.io) {
            stationViewModelInit()
        }
    }

    /**
     * Filtra la lista de emisoras según una consulta de búsqueda.
     *
     * @param query El texto de búsqueda.
     */
    fun search(query: String) {
        // Matching ignores accents and case, so an empty query keeps every station. A null list
        // gives a null filter.
        uiState.update { state ->
            val filteredList = uiState.value.stations?.filter {
                it.title.stripAccents().contains(
                    query.stripAccents(),
                    ignoreCase = true
                )
            }
            StationUiState(
                stations = state.stations,
                filtered = filteredList
            )
        }
    }

    /**
     * Selecciona una emisora y la reproduce.
     *
     * @param stationSlug El identificador único de la emisora a seleccionar.
     */
    fun playStationBySlug(stationSlug: String) {
        val player = uiMediaManager.getPlayer()
        // Without a player nothing is changed, not even the saved slug.
        if (player != null) {
            var position = uiMediaManager.getCurrentStationIndex()
            val indiceNacional = stationSlug == "emisoras/emisora-nacional"
            // This must be read before setStationSlug below overwrites the stored slug.
            val indiceNacionalAnterior = preferencesManager.getStationSlug() == "emisoras/emisora-nacional"

            // Switching to the national station from another shifts the stored index down by one,
            // and leaving it shifts it up by one. For example, index 5 becomes 4 on entering it.
            // If the old and new choices are on the same side, the index stays as it is.
            position += if (indiceNacional && !indiceNacionalAnterior) -1
            else if (!indiceNacional && indiceNacionalAnterior) 1
            else 0

            uiMediaManager.setCurrentStationIndex(position)

            // Se guarda el slug de la nueva emisora seleccionada.
            preferencesManager.setStationSlug(stationSlug)
            // The name is null when the list is not loaded yet or has no station with this slug.
            val name = uiState.value.stations?.firstOrNull { it.slug == stationSlug }?.title
            preferencesManager.setStationName(name)
            uiMediaManager.onStationChanged()

            val mediaItem = player.currentMediaItem
            // If the current item already has this slug, it is kept and not rebuilt.
            if (mediaItem?.mediaId != stationSlug) {
                // The national station is reloaded only when the current item is not streaming.
                // Any other station is always rebuilt.
                if (stationSlug != "emisoras/emisora-nacional" || !player.currentMediaItem.isStreaming) {
                    if (stationSlug == "emisoras/emisora-nacional") {
                        CoroutineScope(Dispatchers.Main).launch {
                            fetchMainStreamingJob()
                        }
                    } else {
                        viewModelScope.launch(coroutineContexts.main) {
                            uiState.value.stations?.firstOrNull { station -> station.slug == stationSlug }
                                ?.let { station ->
                                    val index = station.image.toString()
                                    val bo = StationBo(
                                        slug = station.slug,
                                        title = station.title,
                                        image = index,
                                        track = UpdateTrack(
                                            type = station.type,
                                            track = station.urlStreaming
                                        )
                                    )
                                    val mediaItemNewStation =
                                        MediaItemFactory.fromStationStreaming(
                                            bo,
                                            ""
                                        )
                                    val defaultPlayer = uiMediaManager.getDefaultPlayer()
                                    val newMediaItem =
                                        mediaItemNewStation.convertToMp3(defaultPlayer)
                                    // This replaces the whole queue with the single new station.
                                    uiMediaManager.setMediaItems(listOf(newMediaItem))
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Actualiza la lista de emisoras a la original, descartando el filtro de búsqueda.
     */
    fun refreshStations() {
        // Resets the filter to the full list, which is null if nothing was loaded.
        uiState.update { state ->
            StationUiState(
                stations = state.stations,
                filtered = uiState.value.stations
            )
        }
    }
}

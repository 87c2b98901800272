package app.station.viewmodel

import app.model2.StationVo

/**
 * The station list: [stations] as loaded, [filtered] the ones the search keeps (the list shown).
 * Both are null until the first load.
 */
data class StationUiState(
    val stations: List<StationVo>? = null,
    val filtered: List<StationVo>? = null,
)

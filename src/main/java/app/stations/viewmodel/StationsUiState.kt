package app.stations.viewmodel

import app.ui.state.ErrorScreenState

/**
 * The stations page: its modules with the ad slots among them (as ConsentBridge.collectVendors
 * returns them) and the error screen's state; empty before any load.
 */
data class StationsUiState(
    val items: List<Any?> = emptyList(),
    val errorState: ErrorScreenState = ErrorScreenState()
)

package app.stations.viewmodel

/** What the stations page tells its view model. */
sealed interface StationsUiEvent {
    /** The error screen's retry button. */
    data object StationsOnRetryClicked : StationsUiEvent
}

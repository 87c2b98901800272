/*
 * Reloads the station page for the current modules, but only when modules exist and the configured
 * item count is positive.
 */
package app.radio

suspend fun RadioViewModel.updateKeepListeningModule() {
    _uiState.value.modulesList.ifEmpty {
        null
    }?.let { modulesList ->
        appConfigManager.itemCount.takeIf { it > 0 }?.let { numberOfStations ->
            fetchStationPage(modulesList, numberOfStations)
        }
    }
}

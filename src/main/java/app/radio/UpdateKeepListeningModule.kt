package app.radio

suspend fun HomeViewModel.updateKeepListeningModule() {
    // This does nothing when there are no modules or the configured count is not positive.
    _uiState.value.modulesList.ifEmpty {
        null
    }?.let { modulesList ->
        appConfig.count().takeIf { it > 0 }?.let { numberOfStations ->
            fetchStationPage(modulesList, numberOfStations)
        }
    }
}

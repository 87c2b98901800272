/*
 * Plays one audio module through the view model's UiMediaManager. For a streaming station it first
 * bumps the station index, stores the station and its id in PreferencesManager, and calls
 * onStationChanged. In both cases it then replaces the media items with the single item converted
 * to mp3.
 */
package app.stations.viewmodel

import app.audio.mapper.toMediaItem
import app.data.audio.AudioModuleVo
import media.extension.convertToMp3
import media.extension.isStationStreaming

class PlayAudioFromModuleAction(
    private val module: AudioModuleVo,
    private val viewModel: StationsViewModel,
) {
    suspend operator fun invoke() {
        val mediaItem = module.toMediaItem()
        val isStreaming = mediaItem.isStationStreaming
        viewModel.uiMediaManager.apply {
            if (isStreaming) {
                val stationToTune = mediaItem.mediaId
                // If extras is null or lacks the key, the result is a string: "null" in the first
                // case, "0" in the second.
                val stationIdToTune = mediaItem.mediaMetadata.extras?.getLong("CategoryId").toString()
                val currentStationIndex = getCurrentStationIndex()
                // This reads the previously selected station, so it must run before the write
                // below.
                val isNationalStationChannel = viewModel.preferencesManager.getSelectedStation() ==
                        "emisoras/emisora-nacional"

                // Shift the index by one while the national station is selected
                setCurrentStationIndex(
                    currentStationIndex +
                            if (isNationalStationChannel) 1 else 0
                )

                // apply returns the PreferencesManager itself, so station is that same manager.
                val station = viewModel.preferencesManager.apply { setSelectedStation(stationToTune) }
                station.setSelectedStationId(stationIdToTune)
                onStationChanged()
            }
            setMediaItems(listOf(mediaItem.convertToMp3("APP-EXAMPLE-ANDROID")))
        }
    }
}

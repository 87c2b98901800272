package media.presenter

import ui.video.VideoUiState

/**
 * The data-class copy of [VideoUiState] for Kotlin callers: the Java class only has its compiled
 * form, copy$default. Each flag not given keeps this state's value.
 */
internal fun VideoUiState.copy(
    hasMediaControllerBeenCreated: Boolean = this.hasMediaControllerBeenCreated,
    autoplayEnabled: Boolean = this.autoplayEnabled,
): VideoUiState = VideoUiState(hasMediaControllerBeenCreated, autoplayEnabled)

@file:JvmName("PlayerUiStates")

package app.icons

import app.player2.PlayerUiState

/** The same state with another display mode; for the compiled-form actions that switch it. */
fun withDisplayMode(state: PlayerUiState, displayModeIndex: Int): PlayerUiState =
    state.copy(displayModeIndex = displayModeIndex)

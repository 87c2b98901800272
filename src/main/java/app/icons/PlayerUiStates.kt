@file:JvmName("PlayerUiStates")

package app.icons

import app.player2.PlayerUiState

/** The same state with another display mode; for the compiled-form actions that switch it. */
fun withDisplayMode(state: PlayerUiState, displayModeIndex: Int): PlayerUiState =
    state.copy(displayModeIndex = displayModeIndex)

/** The same state with another list tab of the full player; for its tabs' compiled-form action. */
fun withTabIndex(state: PlayerUiState, currentTabIndex: Int): PlayerUiState =
    state.copy(currentTabIndex = currentTabIndex)

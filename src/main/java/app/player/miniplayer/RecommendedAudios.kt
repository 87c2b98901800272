package app.player.miniplayer

import app.player2.PlayerUiState
import rennevan.RenneVanVo

/** The full player's recommended audios are the state's renneVanList. */
internal fun PlayerUiState.copy(recommendedAudios: List<RenneVanVo>): PlayerUiState = copy(renneVanList = recommendedAudios)

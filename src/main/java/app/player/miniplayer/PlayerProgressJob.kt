package app.player.miniplayer

import kotlinx.coroutines.delay

/**
 * Coroutine-based job that polls the player's current time.
 */
class PlayerProgressJob(private val viewModel: PlayerViewModel) {
    
    /**
     * Main tracking loop - polls current time at appropriate intervals.
     * Automatically handles cancellation via coroutine scope.
     */
    suspend fun track() {
        // The flag is re-read on every pass, so clearing it stops the loop only after the current
        // delay ends.
        while (viewModel.isProgressTracking) {
            viewModel.pollCurrentTime()
            
            // Adaptive polling interval based on content type
            val currentPlayer = if (viewModel.uiMediaManager.isStreaming()) null else viewModel.uiState.value.audioType
            val delayMillis = when {
                viewModel.uiMediaManager.isStreaming() -> 30_000L  // 30 seconds
                currentPlayer != null && app.collections.ConversionUtils.isStreamingType(currentPlayer) -> 30_000L  // 30 seconds
                else -> 1_000L                    // 1 second
            }
            
            // Cancelling the coroutine throws here, ending the loop mid-wait.
            delay(delayMillis)
        }
    }
}

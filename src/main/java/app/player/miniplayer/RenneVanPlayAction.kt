/*
 * Toggles between play and pause when the clicked audio matches the current one; otherwise it
 * builds a new item from the clicked audio and plays it as the only queue entry.
 */
package app.player.miniplayer

import app.radio.media2.MediaItemFactory
import rennevan.RenneVanVo
import media.extension.convertToMp3

internal class RenneVanPlayAction(
    private val viewModel: PlayerViewModel,
    private val clickedAudio: RenneVanVo,
) {
    suspend fun run() {
        val controller = viewModel.uiMediaManager

        val currentExtras =
            controller.currentMediaItem()
                ?.mediaMetadata
                ?.title

        // Matching uses the title only, so two different audios with the same title count as the
        // same, and a null current title never matches.
        val isSameAudio = currentExtras == clickedAudio.title

        if (isSameAudio) {
            if (controller.player()?.isPlaying() == true) {
                controller.player()?.pause()
            } else {
                controller.player()?.play()
            }

            return
        }

        val mediaItem =
            MediaItemFactory.fromContent(
                content = clickedAudio,
                isNewUri = false,
                urlDomain = "",
            )

        val newQueueItem =
            mediaItem.convertToMp3(
                baseUrl = "APP-SAMPLE-ANDROID",
            )

        controller.playMediaItems(
            mediaQueueItem = listOf(newQueueItem),
        )
    }
}

/*
 * Delegates now-playing polling to the radio service from a coroutine.
 */
package app.player

import es.raltalix.project.android.player.service.RadioService

suspend fun startMusicStreamingInfo(radioService: RadioService) {
    radioService.pollNowPlaying()
}

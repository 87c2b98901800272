/*
 * Runs the service's streaming update by calling updateStreaming directly.
 */
package app.player

import es.raltalix.project.android.player.service.RadioService

suspend fun RadioService.startUpdateStreamingJob() {
    updateStreaming()
}

/*
 * Plays a single schedule row. The ProgramVo is copied back into an EmisionBo, built into a media
 * item and converted with the session id, and that item becomes the whole queue.
 */
package programming.viewmodel

import app.model.UpdateTrack
import app.program.model.ProgramVo
import app.radio.media2.MediaItemFactory.fromSchedule
import app.programming.EmisionBo
import media.extension.convertToMp3

suspend fun ProgrammingViewModel.playProgram(track: ProgramVo) {
    // The track and stream are always labelled Streaming, and an empty trackUrl is passed along
    // unchanged.
    val items = listOf(
        fromSchedule(
            schedule = EmisionBo(
                from = track.from,
                to = track.to,
                title = track.title,
                lead = track.lead,
                schedule = track.horario,
                image = track.image,
                head = track.head,
                track = UpdateTrack("Streaming", track.trackUrl),
                priority = track.priority,
                stream = "Streaming"
            )
        ).convertToMp3(uiMediaManager.sessionId())
    )

    // Both flags are false here, as in cancelDelay.
    uiMediaManager.updateQueue(items, false, false)
}

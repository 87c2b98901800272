package programming.viewmodel

import app.model.UpdateTrack
import app.program.model.ProgramVo
import app.radio.media2.MediaItemFactory
import emision.EmisionBo
import media.extension.convertToMp3

/**
 * The program becomes a single queue item. Its stream URL travels in track, and trackUrl is left
 * empty.
 */
suspend fun ProgrammingViewModel.playProgram(track: ProgramVo) {
    val items = listOf(
        MediaItemFactory.fromEmision(
            emision = EmisionBo(
                from = track.from,
                to = track.to,
                title = track.title,
                lead = track.lead,
                horario = track.horario,
                trackUrl = "",
                image = track.imageUrl,
                head = track.head,
                track = UpdateTrack("Streaming", track.trackUrl),
                priority = track.priority,
                categoryName = "Streaming"
            )
        ).convertToMp3(uiMediaManager.sessionId())
    )

    // The converted item is the only entry passed to the queue.
    uiMediaManager.updateQueue(items, false, false)
}

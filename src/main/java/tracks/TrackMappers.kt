package tracks

import app.model.UpdateTrack
import es.raltalix.project.android.data.remote.track.TrackDto

/**
 * A program's track on the Trece schedule; a missing type becomes "" and a missing URL the
 * default Trece stream [defaultUrl].
 */
fun TrackDto.toTrack(defaultUrl: String) = UpdateTrack(type.orEmpty(), track ?: defaultUrl)

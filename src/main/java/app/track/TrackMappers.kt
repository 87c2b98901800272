package app.track

import app.model.UpdateTrack
import es.raltalix.project.android.data.remote.track.TrackDto

/**
 * A program's track as the app keeps it; a missing type or URL becomes "".
 */
fun TrackDto.toUpdateTrack() = UpdateTrack(type.orEmpty(), track.orEmpty())

/*
 * Immutable station data; image and track may be null.
 */
package app.station

import app.model.UpdateTrack

data class StationBo(
    val slug: String,
    val title: String,
    val image: String?,
    val track: UpdateTrack?,
)

package app.station.mapper

import android.net.Uri
import androidx.core.net.toUri
import app.model2.StationVo
import app.station.StationBo

/**
 * A station streaming of a cover as a station item: its image as a Uri (empty without one) and
 * the stream of its track.
 */
fun StationBo.toStationItem() = StationVo(
    slug = slug,
    title = title,
    image = image?.toUri() ?: Uri.EMPTY,
    type = track?.type ?: "",
    urlStreaming = track?.track ?: ""
)

package app.station.viewmodel

import app.model2.StationVo
import utils.stripAccents

/** First sort key of the station list: the national station before the others. */
internal class PrimarySortKey : (StationVo) -> Comparable<*>? {
    override fun invoke(station: StationVo): Comparable<*>? = !station.title.contains("nacional", ignoreCase = true)
}

/** Second sort key: the title without accents, ignoring case. */
internal class SecondarySortKey : (StationVo) -> Comparable<*>? {
    override fun invoke(station: StationVo): Comparable<*>? = station.title.stripAccents().lowercase()
}

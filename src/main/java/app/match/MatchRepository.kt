package app.match

import app.matchdata.MatchDataSource

/** The recommended audios' repository over its data source. */
class MatchRepository(@JvmField val source: MatchDataSource)

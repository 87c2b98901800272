package app.episode.remote

import app.radio.data.FetchContext

/** The episode detail's name for the detail screens' repository: its remote source and dispatchers. */
typealias EpisodeRemoteSource = FetchContext

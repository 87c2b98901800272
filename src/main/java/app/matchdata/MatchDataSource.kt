package app.matchdata

import app.audio.RenneVanSource
import app.di.AppDependencies

/** The recommended audios' data source: the remote source and the dispatchers it runs on. */
class MatchDataSource(@JvmField val remote: RenneVanSource, @JvmField val dependencies: AppDependencies)

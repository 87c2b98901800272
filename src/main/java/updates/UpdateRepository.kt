package updates

import app.di.AppDependencies
import remote.RemoteSource

/** The theme settings' repository: its remote source and the dispatchers it runs on. */
class UpdateRepository(@JvmField val source: RemoteSource, @JvmField val dependencies: AppDependencies)

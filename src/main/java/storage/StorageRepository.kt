package storage

import app.data.progress.AudioProgressRepository
import app.di.AppDependencies

/** The stored listening progress ([local]) and the dispatchers its reads run on. */
class StorageRepository(@JvmField val local: AudioProgressRepository, @JvmField val dependencies: AppDependencies)

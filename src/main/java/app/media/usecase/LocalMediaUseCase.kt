package app.media.usecase

import app.data.progress.AudioProgressRepository
import app.di.AppDependencies

/** The playback service's listening-progress use case: the progress repository and its dispatchers. */
class LocalMediaUseCase(@JvmField val repository: AudioProgressRepository, @JvmField val dependencies: AppDependencies)

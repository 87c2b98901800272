package app.settings.usecase

import app.audio5.AudioCompletedRepository
import app.di.AppDependencies

/** The playback service's completed-audios use case: the repository and its dispatchers. */
class SettingsUseCase(@JvmField val repository: AudioCompletedRepository, @JvmField val dependencies: AppDependencies)

package app.media.loader

import app.media.usecase.LocalMediaUseCase
import settings.SettingsStore

/** Loads the stored listening progress for the playback service through [useCase]. */
class LocalMediaLoader(@JvmField val useCase: LocalMediaUseCase) : SettingsStore

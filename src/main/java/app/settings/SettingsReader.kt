package app.settings

import app.settings.usecase.SettingsUseCase

/** Reads the completed audios for the playback service through [useCase]. */
class SettingsReader(@JvmField val useCase: SettingsUseCase)

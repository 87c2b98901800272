package app.media.loader

import app.media.usecase.LocalMediaUseCase

/** Loads the stored listening progress for the playback service through [useCase]. */
class LocalMediaLoader(@JvmField val useCase: LocalMediaUseCase)

package app.media.observer

import app.media.usecase.LocalMediaUseCase
import network.NetworkClient

/** Follows the stored listening progress for the playback service through [useCase]. */
class LocalMediaObserver(@JvmField val useCase: LocalMediaUseCase) : NetworkClient

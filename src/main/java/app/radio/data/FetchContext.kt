package app.radio.data

import app.audio5.AudioCompletedRepository
import app.data.progress.AudioProgressRepository
import app.detail.remote.DetailRemoteSource
import app.di.AppDependencies

/**
 * The detail screens' repository: the detail lists come from [remote], and the loaders mark each
 * item with the listening progress from [local] and the completions from [audioCompleted].
 */
class FetchContext(
    val remote: DetailRemoteSource,
    val local: AudioProgressRepository,
    val audioCompleted: AudioCompletedRepository,
    val dependencies: AppDependencies,
)

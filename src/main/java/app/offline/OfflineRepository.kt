package app.offline

import app.audio5.AudioCompletedRepository
import app.data.progress.AudioProgressRepository
import app.di.AppDependencies
import app.webview.compat.WebViewFactoryAdapter
import app.wrapper.DynamicObjectWrapperFactory

/**
 * Downloaded audios: [value] holds the downloads' DAO, [progress] and [completed] the listening
 * state the downloaded items are marked with.
 */
class OfflineRepository(
    @JvmField val value: WebViewFactoryAdapter,
    @JvmField val wrapperFactory: DynamicObjectWrapperFactory,
    @JvmField val progress: AudioProgressRepository,
    @JvmField val completed: AudioCompletedRepository,
    @JvmField val dependencies: AppDependencies,
)

package app.di

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The coroutine dispatchers the app works on: [dispatcher] (also read as [io]) for loading and
 * storage, [main] for the UI.
 */
class AppDependencies(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val main: CoroutineDispatcher
) {
    @JvmField
    val io: CoroutineDispatcher = dispatcher
}

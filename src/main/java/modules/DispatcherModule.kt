package modules

import app.di.AppDependencies
import kotlinx.coroutines.Dispatchers

/**
 * Provides the app's dispatchers: IO for work, Main for the UI.
 */
object DispatcherModule {
    @JvmStatic
    fun provideDispatcher(): AppDependencies = AppDependencies(Dispatchers.IO, Dispatchers.Main)
}

package app.di

import app.navigation2.AppComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Makes the app component's provider for binding [id]: the binding is built on the first get()
 * and the same instance is returned afterwards.
 */
object DaggerProviderFactory {
    @JvmStatic
    fun <T> create(component: AppComponent, id: Int): Provider<T> =
        DoubleCheck.provider(AppComponent.DoubleFactory<T>(component, id))
}

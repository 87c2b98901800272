package app.components

import android.app.Service
import app.navigation2.AppComponent
import app.navigation2.AppServiceInjector
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder as HiltServiceComponentBuilder

/**
 * Builds the injector of a service (playback, downloads, push messages) over the app component.
 */
class ServiceComponentBuilder(private val appComponent: AppComponent) : HiltServiceComponentBuilder {
    private var service: Service? = null

    override fun service(service: Service): HiltServiceComponentBuilder {
        this.service = service
        return this
    }

    override fun build(): ServiceComponent = AppServiceInjector(appComponent)
}

/*
 * Collects the saved-state handle and the view-model lifecycle through setters that each return
 * the builder, so calls can be chained, then builds a ServiceComponent from the app component, the
 * retained component and the handle.
 */
package app.navigation2

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * Builds the component a view model is created in; its saved-state handle goes to every view
 * model that component builds.
 */
class ViewModelComponentBuilderImpl(
    private val appComponent: AppComponent,
    private val retainedComponent: MainComponentImpl
) : ViewModelComponentBuilder {
    /**
     * Stays null until savedStateHandle is called; a second call replaces the earlier handle.
     */
    private var savedStateHandle: SavedStateHandle? = null
    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = handle
        return this
    }

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        viewModelLifecycle = lifecycle
        return this
    }

    /**
     * savedStateHandle must be called before build. Without a handle, checkNotNull throws
     * IllegalStateException and no component is built.
     */
    override fun build(): ViewModelComponent =
        ServiceComponent(appComponent, retainedComponent, checkNotNull(savedStateHandle))
}

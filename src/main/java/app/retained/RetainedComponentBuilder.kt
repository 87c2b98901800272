/*
 * Hilt's builder for the activity-retained component: a saved-state holder is handed in first,
 * then build creates the component from the app component passed in.
 */
package app.retained

import app.navigation2.AppComponent
import app.navigation2.MainComponentImpl
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * Builds the component that lives as long as the activity across configuration changes.
 */
class RetainedComponentBuilder(private val appComponent: AppComponent) : ActivityRetainedComponentBuilder {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Returns this, so the call chains into build.
     */
    override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        savedStateHandleHolder = holder
        return this
    }

    /**
     * Each call makes a new MainComponentImpl over the same appComponent.
     */
    override fun build(): ActivityRetainedComponent = MainComponentImpl(appComponent)
}

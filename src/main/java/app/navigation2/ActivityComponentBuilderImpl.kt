/*
 * Supplies the activity component by pairing the app component with the retained main component.
 */
package app.navigation2

import android.app.Activity
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder

/**
 * Builds the main activity's component over the app and retained components.
 */
class ActivityComponentBuilderImpl(
    private val appComponent: AppComponent,
    private val retainedComponent: MainComponentImpl
) : ActivityComponentBuilder {
    private var activity: Activity? = null

    /**
     * Returns the same builder so the calls can be chained.
     */
    override fun activity(activity: Activity): ActivityComponentBuilder {
        this.activity = activity
        return this
    }

    /**
     * Each call makes a new MainComponent over the two components given to the constructor.
     */
    override fun build(): ActivityComponent = MainComponent(appComponent, retainedComponent)
}

/*
 * Abstract Hilt activity component type joining the view model factory entry points with
 * ActivityAttachable; MainComponent extends it and supplies their methods.
 */
package app.navigation2;

public abstract class BaseComponent implements dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.internal.GeneratedComponent, ActivityAttachable {
}

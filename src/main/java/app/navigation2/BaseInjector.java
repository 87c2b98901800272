/*
 * Abstract Hilt view model component type carrying the view model factories entry point, with no
 * members of its own.
 */
package app.navigation2;

public abstract class BaseInjector implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}

/*
 * Abstract Hilt activity-retained component type with the activity component builder and retained
 * lifecycle entry points; MainComponentImpl extends it and implements both.
 */
package app.navigation2;

public abstract class BaseScreenComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}

/*
 * Abstract Hilt component type that bundles the retained-activity and service component builder
 * entry points with AppInitializer, adding no members.
 */
package app.navigation2;

public abstract class BaseActivityComponent implements dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, AppInitializer {
}

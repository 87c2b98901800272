/*
 * Deferred actions picked by kind, each reading its two captured objects through casts that depend
 * on kind. Kind 0 records the Interviews route with the AnalyticsManager in target and then
 * navigates the NavHostController in context to that screen; kind 1 saves preferences and then
 * runs a callback; any other kind starts loading a media-library result in the background and
 * hands back a future for it.
 */
package app.navigation2;

import app.auto.AnalyticsManager;
import app.navigation.extensions.NavigationExtensionsKt;
import app.settings.PreferencesViewModel;
import app.navigation.Screen;
import tree.InitializeStationTab;
import tree.RadioMediaTree;

public final class DataLoadLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object context;

    public DataLoadLambda(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Screen screen = Screen.Interviews;
                // The route string is sent to analytics before navigation starts, so the click is
                // recorded even if navigateToScreen throws.
                String route = screen.route;
                ((AnalyticsManager) this.target).trackPrimaryMenuClick(route);
                NavigationExtensionsKt.navigateToScreen((androidx.navigation.NavHostController) this.context, screen);
                return kotlin.Unit.INSTANCE;
            }

            // Preferences are saved before the callback runs, so the callback always sees them
            // already saved.
            case 1:
                ((PreferencesViewModel) this.target).savePreferences();
                ((kotlin.jvm.functions.Function0) this.context).invoke();
                return kotlin.Unit.INSTANCE;

            default: {
                RadioMediaTree mediaTree = (RadioMediaTree) this.target;
                final androidx.media3.session.MediaLibraryService.LibraryParams userRequest = (androidx.media3.session.MediaLibraryService.LibraryParams) this.context;
                com.google.common.util.concurrent.SettableFuture<androidx.media3.session.LibraryResult<com.google.common.collect.ImmutableList<androidx.media3.common.MediaItem>>> futureResult = com.google.common.util.concurrent.SettableFuture.create();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Launches InitializeStationTab on a new scope bound to the IO dispatcher, giving
                // it the tree, the future and the caller's LibraryParams; the future is returned
                // right after launch without waiting, so callers get the result through the
                // future.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new InitializeStationTab(mediaTree, futureResult, userRequest).run(cont));
                return futureResult;
            }
        }
    }
}

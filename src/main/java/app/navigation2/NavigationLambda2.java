/*
 * Three deferred actions selected by kind. Kind 0 records the RaC route with the AnalyticsManager
 * in context and navigates the NavHostController in target; kind 1 navigates to the Cookies route
 * with options built from a back stack entry; any other kind loads program items from the media
 * tree on an IO coroutine and returns a future. The locals navController and item alias target and
 * context, and the default case casts them the other way round from their names.
 */
package app.navigation2;

import app.auto.AnalyticsManager;
import app.navigation.extensions.NavigationExtensionsKt;
import app.navigation.Screen;
import tree.ProgramsTabLoader;
import tree.RadioMediaTree;

public final class NavigationLambda2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object context;
    public final Object target;

    public NavigationLambda2(int kind, Object context, Object target) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }

    // kind=1 specialized constructor: (NavController, NavBackStackEntry)
    public NavigationLambda2(androidx.navigation.NavHostController navController, androidx.navigation.NavBackStackEntry navBackStackEntry) {
        this.kind = 1;
        this.target = navController;
        this.context = navBackStackEntry;
    }

    @Override
    public final Object invoke() {
        Object navController = this.target;
        Object item = this.context;
        switch (kind) {
            case 0: {
                Screen screen = Screen.RaC;
                String route = screen.route;
                ((AnalyticsManager) item).trackPrimaryMenuClick(route);
                NavigationExtensionsKt.navigateToScreen((androidx.navigation.NavHostController) navController, screen);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                String route = Screen.Cookies.route;
                kotlin.jvm.functions.Function1 event = new NavigateOrSemanticsFunction((androidx.navigation.NavBackStackEntry) item, 0);
                ((androidx.navigation.NavHostController) navController).navigate(route, event);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                RadioMediaTree mediaTree = (RadioMediaTree) item;
                // LibraryParams comes from target and RadioMediaTree from context, so the general
                // constructor must be called as (kind, tree, params) for this case.
                final androidx.media3.session.MediaLibraryService.LibraryParams userRequest = (androidx.media3.session.MediaLibraryService.LibraryParams) navController;
                com.google.common.util.concurrent.SettableFuture<androidx.media3.session.LibraryResult<com.google.common.collect.ImmutableList<androidx.media3.common.MediaItem>>> futureResult = com.google.common.util.concurrent.SettableFuture.create();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // invoke returns without waiting for the loader; ProgramsTabLoader receives the
                // same future together with the tree and params.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new ProgramsTabLoader(mediaTree, futureResult, userRequest).load(cont));
                return futureResult;
            }
        }
    }
}

/*
 * Three deferred actions keyed by kind over one target and one context: kind 0 logs the Menu route
 * through the AnalyticsManager in target and navigates the NavHostController in context there;
 * kind 1 starts MoreTabLoader on an IO coroutine and returns the future; any other kind runs a
 * station search. Target and context must be given in the types each kind casts to.
 */
package app.navigation2;

import app.auto.AnalyticsManager;
import app.navigation.extensions.NavigationExtensionsKt;
import app.station.viewmodel.StationViewModel;
import app.navigation.Screen;
import tree.MoreTabLoader;
import tree.RadioMediaTree;

public final class MenuLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object context;

    public MenuLambda(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Object t = this.target;    // target field
        Object c = this.context;   // context field
        switch (kind) {
            case 0: {
                Screen screen = Screen.Menu;
                String route = screen.route;
                ((AnalyticsManager) t).trackPrimaryMenuClick(route);
                NavigationExtensionsKt.navigateToScreen((androidx.navigation.NavHostController) c, screen);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                RadioMediaTree mediaTree = (RadioMediaTree) t;
                final androidx.media3.session.MediaLibraryService.LibraryParams userRequest = (androidx.media3.session.MediaLibraryService.LibraryParams) c;
                com.google.common.util.concurrent.SettableFuture<androidx.media3.session.LibraryResult<com.google.common.collect.ImmutableList<androidx.media3.common.MediaItem>>> futureResult = com.google.common.util.concurrent.SettableFuture.create();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The launch runs on a new scope and is not awaited; invoke returns the pending
                // future immediately, and the loader is given that same future.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new MoreTabLoader(mediaTree, futureResult, userRequest).load(cont));
                return futureResult;
            }

            default: {
                // The query is read from the MutableState when the action runs, so the search uses
                // the latest text rather than the text present when the lambda was created.
                String value = (String) ((androidx.compose.runtime.MutableState) c).getValue();
                ((StationViewModel) t).search(value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Bundles six deferred actions behind one Function0, choosing by kind how the context and target
 * objects are cast and used. Kinds 0 and 1 navigate: one logs the Podcast route and moves there,
 * the other opens the Cookies route with options built from a back stack entry. Kind 2 loads
 * recommended media-tree items on an IO coroutine and returns a future; kind 3 and the default
 * forward a station or a sub-module id to a callback; kind 4 opens a read-only SQLite connection.
 */
package app.navigation2;

import app.auto.AnalyticsManager;
import app.model2.StreamingVo;
import app.navigation.extensions.NavigationExtensionsKt;
import app.module.SubModuleVo;
import app.navigation.Screen;
import app.section.SectionType;
import tree.RadioMediaTree;
import tree.RecommendedTabLoader;

public final class LambdaTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object context;
    public final Object target;

    public LambdaTask(int kind, Object context, Object target) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }

    // kind=1 specialized constructor: (NavController, NavBackStackEntry)
    public LambdaTask(androidx.navigation.NavHostController navController, androidx.navigation.NavBackStackEntry navBackStackEntry) {
        this.kind = 1;
        this.target = navController;
        this.context = navBackStackEntry;
    }

    @Override
    public final Object invoke() {
        // The locals only alias context and target: for most kinds context holds no NavController,
        // so each case's cast, not these names, says what is expected.
        Object navController = this.context;
        Object item = this.target;
        switch (kind) {
            case 0: {
                Screen screen = Screen.Podcast;
                String route = screen.route;
                ((AnalyticsManager) navController).trackPrimaryMenuClick(route);
                NavigationExtensionsKt.navigateToScreen((androidx.navigation.NavHostController) item, screen);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                String route = Screen.Cookies.route;
                kotlin.jvm.functions.Function1 event = new NavigateOrSemanticsFunction((androidx.navigation.NavBackStackEntry) navController, 0);
                ((androidx.navigation.NavHostController) item).navigate(route, event);
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                RadioMediaTree mediaTree = (RadioMediaTree) navController;
                final androidx.media3.session.MediaLibraryService.LibraryParams userRequest = (androidx.media3.session.MediaLibraryService.LibraryParams) item;
                com.google.common.util.concurrent.SettableFuture<androidx.media3.session.LibraryResult<com.google.common.collect.ImmutableList<androidx.media3.common.MediaItem>>> futureResult = com.google.common.util.concurrent.SettableFuture.create();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new RecommendedTabLoader(mediaTree, futureResult, userRequest).load(cont));
                return futureResult;
            }

            case 3: {
                kotlin.jvm.functions.Function1 onStationSelected = (kotlin.jvm.functions.Function1) navController;
                StreamingVo station = (StreamingVo) item;
                onStationSelected.invoke(station);
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                String path = (String) item;
                androidx.sqlite.SQLiteConnection db = ((androidx.sqlite.SQLiteDriver) navController).open(path);
                androidx.sqlite.SQLite.execSQL(db, "PRAGMA query_only = 1");
                return db;
            }

            default: {
                kotlin.jvm.functions.Function2 onHistoryDialogInteraction = (kotlin.jvm.functions.Function2) navController;
                Long id = ((SubModuleVo) item).getId();
                // The section type is always Bulletin here, whatever the sub-module is; only the
                // id comes from the item.
                SectionType sectionType = SectionType.Bulletin;
                onHistoryDialogInteraction.invoke(id, sectionType);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

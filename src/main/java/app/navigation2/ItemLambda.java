/*
 * Zero-argument actions chosen by kind, where target and context hold different types per kind and
 * are cast on each call. Kind 0 logs the Stations route and navigates there, kind 1 and the
 * default pass an audio module or a sub-module to a Function1 in target, kind 2 starts a
 * background media-tree load and returns its future, and kind 3 opens a SQLite connection. Whoever
 * builds an instance must pair each kind with matching target and context objects, or invoke fails
 * with a ClassCastException.
 */
package app.navigation2;

import app.auto.AnalyticsManager;
import app.data.audio.AudioModuleVo;
import app.navigation.extensions.NavigationExtensionsKt;
import app.ui.state.KeepListeningAudioItemState;
import app.module.SubModuleVo;
import app.navigation.Screen;
import tree.MoreTdjTabLoader;
import tree.RadioMediaTree;

public final class ItemLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object context;

    public ItemLambda(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Object ctx = this.context;
        Object nav = this.target;
        switch (kind) {
            case 0: {
                Screen screen = Screen.Stations;
                String route = screen.route;
                ((AnalyticsManager) nav).trackPrimaryMenuClick(route);
                NavigationExtensionsKt.navigateToScreen((androidx.navigation.NavHostController) ctx, screen);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                KeepListeningAudioItemState playState = (KeepListeningAudioItemState) ctx;
                // Unwraps two levels, from state to module to AudioModuleVo, and passes only that
                // to the callback in target.
                final AudioModuleVo audio = playState.getModule().getAudioModuleVo();
                ((kotlin.jvm.functions.Function1) nav).invoke(audio);
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                RadioMediaTree mediaTree = (RadioMediaTree) nav;
                final androidx.media3.session.MediaLibraryService.LibraryParams userRequest = (androidx.media3.session.MediaLibraryService.LibraryParams) ctx;
                com.google.common.util.concurrent.SettableFuture<androidx.media3.session.LibraryResult<com.google.common.collect.ImmutableList<androidx.media3.common.MediaItem>>> futureResult = com.google.common.util.concurrent.SettableFuture.create();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Runs MoreTdjTabLoader on a fresh IO-dispatcher scope; the future goes back to
                // the caller at once, without waiting for the loader.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new MoreTdjTabLoader(mediaTree, futureResult, userRequest).load(cont));
                return futureResult;
            }

            case 3: {
                String text = (String) ctx;
                // Returns the connection the driver opens for the path or name in context, instead
                // of Unit like the other kinds.
                return ((androidx.sqlite.SQLiteDriver) nav).open(text);
            }

            default:
                ((kotlin.jvm.functions.Function1) nav).invoke((SubModuleVo) ctx);
                return kotlin.Unit.INSTANCE;
        }
    }
}

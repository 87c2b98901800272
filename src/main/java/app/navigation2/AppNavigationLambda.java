/*
 * Runs a single coroutine body that reacts to a selected content link. The body does anything only
 * while the screen-visible state is true and a link is present. In that case it changes player
 * state and navigates either to the home screen or to episode detail, then reports through the
 * onNavigate callback. The five captured values are fixed at construction, and create copies them
 * into each new instance.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import deeplink.ContentLink;
import app.section.SectionType;
import app.navigation.extensions.NavigationExtensionsKt;
import app.navigation.Screen;
import app.player.miniplayer.PlayerViewModel;
import es.raltalix.project.android.navigation.argument.EpisodeArguments;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "es.raltalix.project.android.AppNavigationKt$AppNavigation$1$1", f = "AppNavigation.kt", l = {}, m = "invokeSuspend")
public final class AppNavigationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // The link to act on. When it is null, the body returns without navigating or calling
    // onNavigate.
    public final ContentLink $selected;
    public final NavController $navController;
    public final PlayerViewModel $settings;
    public final Function0<Unit> $onNavigate;
    // Read once on each run of invokeSuspend. A false value skips all work, so a hidden screen
    // leaves the link unhandled.
    public final State<Boolean> $isScreenVisible$delegate;

    public AppNavigationLambda(ContentLink selected, NavController navController, PlayerViewModel playerViewModel, Function0<Unit> onNavigate, State<Boolean> state, Continuation<? super AppNavigationLambda> continuation) {
        super(2, (Continuation) continuation);
        this.$selected = selected;
        this.$navController = navController;
        this.$settings = playerViewModel;
        this.$onNavigate = onNavigate;
        this.$isScreenVisible$delegate = state;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Function0<Unit> onNavigate = this.$onNavigate;
        State<Boolean> isScreenVisible = this.$isScreenVisible$delegate;
        // Builds a new instance that shares the same captured objects, so each start gets its own
        // coroutine state but the same targets.
        return (Continuation<Unit>) (Continuation) new AppNavigationLambda(this.$selected, this.$navController, this.$settings, onNavigate, isScreenVisible, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Starts the body directly with Unit as the previous result. The body never reads the
        // scope argument.
        return ((AppNavigationLambda) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure. The body has no suspension points, so
        // it runs to the end in one call.
        ResultKt.throwOnFailure($result);
        if (this.$isScreenVisible$delegate.getValue().booleanValue()) {
            ContentLink selected = this.$selected;
            if (selected != null) {
                NavController navController = this.$navController;
                PlayerViewModel playerViewModel = this.$settings;
                // A home link takes priority over its type: shuffle is turned off and the player
                // muted before home replaces the current destination.
                if (selected.openHome) {
                    playerViewModel.setShuffleEnabled(false);
                    playerViewModel.setMuted(true);
                    NavigationExtensionsKt.navigateToScreenReplacing(navController, Screen.Home);
                } else if (CollectionsKt.listOf(new SectionType[]{SectionType.Episode, SectionType.Monologue, SectionType.Bulletin,
                        SectionType.CompleteHours}).contains(selected.type)) {
                    // Reached only for the four listed section types. For example, a Bulletin link
                    // turns shuffle off and opens episode detail, with its id serialized to JSON
                    // under the episode_args key.
                    playerViewModel.setShuffleEnabled(false);
                    String route = Screen.EpisodeDetail.route;
                    Bundle bundle = new Bundle();
                    bundle.putString("episode_args", new EpisodeArguments(selected.id, true).toJson());
                    Unit unit = Unit.INSTANCE;
                    NavigationExtensionsKt.navigateWithArgs(navController, route, bundle, null);
                }
                // Called for every non-null link on a visible screen. This includes types outside
                // the list, where no navigation happened.
                this.$onNavigate.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}

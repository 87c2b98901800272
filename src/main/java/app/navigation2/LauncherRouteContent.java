/*
 * Top-level Compose content that hosts the app's navigation graph and the player overlays around
 * it. It builds a NavHost starting at the launcher route, using a remembered graph builder. It
 * then wires a back-press handler for the full player, driven by the sheet state. A LaunchedEffect
 * restarts VideoPlaybackEffect whenever the current back-stack entry changes. Finally it shows a
 * download dialog or a removal dialog while the player view model's matching boolean states are
 * true. Every callback is cached in the composer and rebuilt only when the values it is keyed on
 * change.
 */
package app.navigation2;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import app.appconfig.AppConfigManager;
import app.auto.AnalyticsManager;
import app.player.miniplayer.PlayerViewModel;
import app.dialog.ActionDialogKt;
import app.dialog.DownloadDialogKt;
import androidx.compose.material3.SheetValue;
import androidx.navigation.compose.NavHostKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.navigation.Screen;
import kotlin.Unit;

public final class LauncherRouteContent implements Function2 {
    public final AppConfigManager $consent;
    public final State<SheetValue> $dialogState;
    public final State<Boolean> $expanded;
    public final State $navHost;
    public final NavController $navController;
    public final PlayerViewModel $state;
    public final AnalyticsManager $viewModel;

    public LauncherRouteContent(NavController navController, State state, AppConfigManager appConfigManager, PlayerViewModel playerViewModel, AnalyticsManager analyticsManager, State state2, State state3) {
        this.$navController = navController;
        this.$navHost = state;
        this.$consent = appConfigManager;
        this.$state = playerViewModel;
        this.$viewModel = analyticsManager;
        this.$expanded = state2;
        this.$dialogState = state3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedFlags) {
        Composer composer = (Composer) composerObj;
        // The low two bits of the flags equal 2 when the caller reports no change; only then, and
        // while the composer is skipping, is the whole body skipped. For example, flags 2 with
        // skipping true go to skipToGroupEnd, while flags 0 always compose.
        if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            String route = Screen.Launcher.route;
            composer.startReplaceableGroup(-629025427);
            NavController navController = this.$navController;
            // The nav host state is compared with changedInstance, and the other inputs with
            // changed; | makes every comparison run so the composer's slots are read in the same
            // order each pass.
            boolean invalid = composer.changed(navController) | composer.changedInstance(this.$navHost) | composer.changed(this.$consent);
            PlayerViewModel playerViewModel = this.$state;
            boolean invalid2 = invalid | composer.changed(playerViewModel);
            AnalyticsManager analyticsManager = this.$viewModel;
            boolean invalid3 = invalid2 | composer.changed(analyticsManager);
            Object obj = composer.rememberedValue();
            // The graph builder is rebuilt when any of the five keyed inputs changes or nothing is
            // stored yet; the expanded state is passed to the builder but is not one of the keys.
            if (invalid3 || obj == Composer.Companion.getEmpty()) {
                State<Boolean> state = this.$expanded;
                State state2 = this.$navHost;
                AppConfigManager appConfigManager = this.$consent;
                obj = new NavGraphBuilder(navController, appConfigManager, playerViewModel, state2, state, analyticsManager);
                composer.updateRememberedValue(obj);
            }
            Function1 builder = (Function1) obj;
            composer.endReplaceableGroup();
            // The controller is cast to NavHostController, so this host expects that subtype. The
            // launcher route is the start destination, and the remembered builder defines the
            // graph.
            NavHostKt.NavHost((NavHostController) navController, route, (androidx.compose.ui.Modifier) null, null, (String) null, null, null, null, null, null, builder, composer, 0, 0, 1020);
            // The full player counts as expanded only when the sheet value is exactly
            // SheetValue.Expanded; every other sheet value gives false.
            boolean expanded = this.$dialogState.getValue() == SheetValue.Expanded;
            composer.startReplaceableGroup(-627903086);
            boolean changed = composer.changed(playerViewModel);
            Object obj2 = composer.rememberedValue();
            if (changed || obj2 == Composer.Companion.getEmpty()) {
                PlayerViewModel playerViewModel2 = this.$state;
                // Variant 0 of PlayerRouteAction turns shuffle off on the view model; this is the
                // action given to the back-press handler below.
                obj2 = new PlayerRouteAction(playerViewModel2, 0);
                composer.updateRememberedValue(obj2);
            }
            composer.endReplaceableGroup();
            AppNavigationKt.CloseFullPlayerOnBackPress(expanded, (Function0) obj2, composer, 0);
            // The current entry is read on each composition and used as the LaunchedEffect key, so
            // navigating to a new entry cancels the running effect and starts VideoPlaybackEffect
            // again.
            NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
            composer.startReplaceableGroup(-627897264);
            boolean changed2 = composer.changed(navController) | composer.changed(playerViewModel);
            Object obj3 = composer.rememberedValue();
            if (changed2 || obj3 == Composer.Companion.getEmpty()) {
                // The effect is created with a null continuation; LaunchedEffect supplies the real
                // one when it starts the coroutine.
                obj3 = new VideoPlaybackEffect(navController, playerViewModel, null);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceableGroup();
            EffectsKt.LaunchedEffect(currentBackStackEntry, (Function2) obj3, composer, 0);
            // This group wraps the optional dialog, so the composer sees the same outer group
            // whether or not the dialog is shown.
            composer.startReplaceableGroup(-627889334);
            // The download dialog appears only while isDownloadedState holds true.
            if (((Boolean) playerViewModel.isDownloadedState().getValue()).booleanValue()) {
                composer.startReplaceableGroup(-627882878);
                boolean changed3 = composer.changed(playerViewModel);
                Object obj4 = composer.rememberedValue();
                if (changed3 || obj4 == Composer.Companion.getEmpty()) {
                    // NavigatePopAction with variant 2 falls to its default branch, which sets
                    // isDownloadedState back to false and hides the dialog on dismiss.
                    obj4 = new NavigatePopAction(playerViewModel, 2);
                    composer.updateRememberedValue(obj4);
                }
                Function0 onDismiss = (Function0) obj4;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-627877656);
                boolean changed4 = composer.changed(playerViewModel) | composer.changed(navController);
                Object obj5 = composer.rememberedValue();
                if (changed4 || obj5 == Composer.Companion.getEmpty()) {
                    // The confirm action needs both the controller and the view model, so a change
                    // to either rebuilds it.
                    obj5 = new DownloadMediaAction(navController, playerViewModel);
                    composer.updateRememberedValue(obj5);
                }
                Function0 onConfirm = (Function0) obj5;
                composer.endReplaceableGroup();
                DownloadDialogKt.DownloadDialog(onDismiss, onConfirm, null, composer, 0, 4);
            }
            composer.endReplaceableGroup();
            // The removal dialog appears only while isRemovedState is true.
            if (((Boolean) playerViewModel.isRemovedState().getValue()).booleanValue()) {
                composer.startReplaceableGroup(-627860353);
                boolean changed5 = composer.changed(playerViewModel);
                Object obj6 = composer.rememberedValue();
                if (changed5 || obj6 == Composer.Companion.getEmpty()) {
                    PlayerViewModel playerViewModel3 = this.$state;
                    // PlayerToggleAction variant 0 resets isRemovedState to false, so dismissing
                    // the dialog removes it from the next composition.
                    obj6 = new PlayerToggleAction(playerViewModel3, 0);
                    composer.updateRememberedValue(obj6);
                }
                composer.endReplaceableGroup();
                ActionDialogKt.ActionDialog((Function0) obj6, composer, 0);
            }
        } else {
            // Reuses everything composed last time when nothing changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

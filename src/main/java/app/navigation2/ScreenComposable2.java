/*
 * Composes the home screen for a navigation destination. It reads the current IsPlayingModuleState
 * from the state it holds, then builds six callbacks, each in its own replace group and cached in
 * the composition, and passes them with that state to HomeScreenKt.HomeScreen. A cached callback
 * is rebuilt only on first composition or when an instance it captures changes, so HomeScreen
 * receives stable objects across recompositions. The AppConfigManager, NavHostController,
 * PlayerViewModel and the two MutableState objects are fixed at construction and captured by the
 * callbacks that need them.
 */
package app.navigation2;

import app.appconfig.AppConfigManager;
import app.player.miniplayer.PlayerViewModel;
import app.ui.state.IsPlayingModuleState;
import app.compose.NavComposeChecks;
import app.delay.component.CoordinatesCapture;
import home.HomeScreenKt;

public final class ScreenComposable2 implements kotlin.jvm.functions.Function4 {
    public final AppConfigManager action;
    public final androidx.navigation.NavHostController target;
    public final PlayerViewModel settings;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.MutableState<Boolean> enabled;

    public ScreenComposable2(AppConfigManager action, androidx.navigation.NavHostController target, PlayerViewModel settings, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState enabled) {
        this.action = action;
        this.target = target;
        this.settings = settings;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p0;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        NavComposeChecks.check((Number) p3, scope, "$this$composable", entry, "it");
        // Reading the MutableState inside composition makes this content recompose when the
        // playing-module state changes; the value is read before any group starts.
        IsPlayingModuleState isPlayingModuleState = (IsPlayingModuleState) this.state.getValue();
        composer.startReplaceGroup(618372446);
        AppConfigManager action = this.action;
        boolean changed = composer.changedInstance(action);
        androidx.navigation.NavHostController navController = this.target;
        // The non-short-circuit | makes both changedInstance calls run on every pass; a change in
        // either the config manager or the controller rebuilds the section launcher.
        boolean changed_0 = changed | composer.changedInstance(navController);
        Object nextSlot = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (changed_0 || nextSlot == empty) {
            SectionOrPlayLambda wrapper = new SectionOrPlayLambda(action, navController);
            composer.updateRememberedValue(wrapper);
            nextSlot = wrapper;
        }
        kotlin.jvm.functions.Function2 launchSection = (kotlin.jvm.functions.Function2) nextSlot;
        composer.endReplaceGroup(); composer.startReplaceGroup(618401758); boolean changed_1 = composer.changedInstance(navController);
        Object nextSlot_0 = composer.rememberedValue();
        if (changed_1 || nextSlot_0 == empty) {
            CoordinatesCapture wrapper_0 = new CoordinatesCapture(navController, 2);
            composer.updateRememberedValue(wrapper_0);
            nextSlot_0 = wrapper_0;
        }
        kotlin.jvm.functions.Function1 primaryContainer = (kotlin.jvm.functions.Function1) nextSlot_0;
        composer.endReplaceGroup(); composer.startReplaceGroup(618386308); boolean changed_2 = composer.changedInstance(navController);
        Object nextSlot_1 = composer.rememberedValue();
        if (changed_2 || nextSlot_1 == empty) {
            // Kind 0 of RadioStreamingLambda navigates the controller to the KeepListening screen.
            RadioStreamingLambda wrapper_1 = new RadioStreamingLambda(navController, 0);
            composer.updateRememberedValue(wrapper_1);
            nextSlot_1 = wrapper_1;
        }
        kotlin.jvm.functions.Function0 openMenu = (kotlin.jvm.functions.Function0) nextSlot_1;
        composer.endReplaceGroup();
        composer.startReplaceGroup(618394457);
        PlayerViewModel settings = this.settings;
        boolean changed_3 = composer.changedInstance(settings);
        Object nextSlot_2 = composer.rememberedValue();
        // Keyed only on the PlayerViewModel instance; a new view model yields a new
        // SupplierDispatch with kind 0.
        if (changed_3 || nextSlot_2 == empty) {
            SupplierDispatch wrapper_2 = new SupplierDispatch(settings, 0);
            composer.updateRememberedValue(wrapper_2);
            nextSlot_2 = wrapper_2;
        }
        kotlin.jvm.functions.Function0 schedulePlaybackUpdate = (kotlin.jvm.functions.Function0) nextSlot_2;
        composer.endReplaceGroup(); composer.startReplaceGroup(618408001); boolean changed_4 = composer.changedInstance(navController);
        Object nextSlot_3 = composer.rememberedValue();
        if (changed_4 || nextSlot_3 == empty) {
            ModuleLambda wrapper_3 = new ModuleLambda(navController);
            composer.updateRememberedValue(wrapper_3);
            nextSlot_3 = wrapper_3;
        }
        kotlin.jvm.functions.Function2 value = (kotlin.jvm.functions.Function2) nextSlot_3;
        composer.endReplaceGroup();
        composer.startReplaceGroup(618418989);
        Object nextSlot_4 = composer.rememberedValue();
        // Only the empty slot leads to creation, so the StateLambda built on first composition,
        // holding the enabled state given then, is reused for as long as this slot exists; when
        // invoked it sets that state to true.
        if (nextSlot_4 == empty) {
            StateLambda wrapper_4 = new StateLambda(this.enabled, 0);
            composer.updateRememberedValue(wrapper_4);
            nextSlot_4 = wrapper_4;
        }
        kotlin.jvm.functions.Function0 value_0 = (kotlin.jvm.functions.Function0) nextSlot_4;
        composer.endReplaceGroup();
        // Argument order binds each callback to its HomeScreen parameter; the playing-module state
        // goes fifth, between the playback updater and the ModuleLambda callback.
        HomeScreenKt.HomeScreen(launchSection, primaryContainer, openMenu, schedulePlaybackUpdate, isPlayingModuleState, value, value_0, null, null, composer, 1605632, 384);
        return kotlin.Unit.INSTANCE;
    }
}

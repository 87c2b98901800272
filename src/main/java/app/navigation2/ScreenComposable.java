/*
 * Destination content for two screens, chosen by a case index that the constructor sets from its
 * argument order. Case 0 shows the module screen with a back callback that pops the stack and a
 * section callback built from the config manager and the controller. Case 1 shows the home screen
 * with a section-open callback and a player-event callback. Each callback is kept in the
 * composer's remembered slots and rebuilt only when its keys change or nothing is stored yet.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import app.appconfig.AppConfigManager;
import androidx.compose.animation.AnimatedContentScope;
import app.module.ui.ModuleScreen;
import app.home.screen.HomeScreenKt;
import app.compose.NavComposeChecks;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ScreenComposable implements Function4 {
   public final int switching;
   public final AppConfigManager viewModel;
   public final NavController navigator;

   /**
    * Passing the config manager first selects case 1, the home screen.
    */
   public ScreenComposable(AppConfigManager appConfigManager, NavController navController) {
      this.switching = 1;
      this.viewModel = appConfigManager;
      this.navigator = navController;
   }

   /**
    * Passing the controller first selects case 0, the module screen. Swapping the arguments swaps
    * the destination without any error.
    */
   public ScreenComposable(NavController navController, AppConfigManager appConfigManager) {
      this.switching = 0;
      this.navigator = navController;
      this.viewModel = appConfigManager;
   }

   @Override
   public final Object invoke(Object scope, Object backstackEntry, Object composerObject, Object changed) {
      AnimatedContentScope scrollSpec = (AnimatedContentScope)scope;
      NavBackStackEntry entry = (NavBackStackEntry)backstackEntry;
      Composer composer = (Composer)composerObject;
      NavComposeChecks.check((Number)changed, scrollSpec, "$this$composable", entry, "it");
      boolean dirty;
      NavController navController;
      switch (this.switching) {
         case 0: {
            composer.startReplaceableGroup(618829327);
            navController = this.navigator;
            dirty = composer.changed(navController);
            Object onBackValue = composer.rememberedValue();
            // Keyed on the controller only, because popping needs nothing else.
            if (dirty || onBackValue == Composer.Companion.getEmpty()) {
               onBackValue = new PopOrDismissAction(navController, 0);
               composer.updateRememberedValue(onBackValue);
            }

            Function0 onBack = (Function0)onBackValue;
            composer.endReplaceableGroup();
            // A second group holds the section callback, so its remembered slot stays separate
            // from the back callback's.
            composer.startReplaceableGroup(618833982);
            AppConfigManager configManager = this.viewModel;
            dirty = composer.changed(configManager);
            dirty |= composer.changed(navController);
            Object onSectionValue = composer.rememberedValue();
            // Rebuilt when the config manager or the controller differs from the last pass.
            if (dirty || onSectionValue == Composer.Companion.getEmpty()) {
               onSectionValue = new SectionInvoker(configManager, navController);
               composer.updateRememberedValue(onSectionValue);
            }

            Function2 onSection = (Function2)onSectionValue;
            composer.endReplaceableGroup();
            // The module screen receives the remembered instances, so a recomposition with
            // unchanged keys passes it identical callbacks.
            ModuleScreen.Content(onBack, onSection, null, null, composer, 0, 12);
            return Unit.INSTANCE;
         }
         default: {
            // Both home-screen callbacks sit inside this one group.
            composer.startReplaceableGroup(619257662);
            AppConfigManager configManager = this.viewModel;
            dirty = composer.changed(configManager);
            navController = this.navigator;
            dirty |= composer.changed(navController);
            Object onSectionOpenValue = composer.rememberedValue();
            if (dirty || onSectionOpenValue == Composer.Companion.getEmpty()) {
               onSectionOpenValue = new SectionOpenHandler(configManager, navController);
               composer.updateRememberedValue(onSectionOpenValue);
            }

            Function2 onSectionOpen = (Function2)onSectionOpenValue;
            // The helper, given key 619271841 and the controller, alone decides whether the
            // player-event callback is rebuilt; the config manager is not one of its keys.
            boolean navigatorChanged = ComposeHelper.changedWithKey(composer, 619271841, navController);
            Object onPlayerEventValue = composer.rememberedValue();
            if (navigatorChanged || onPlayerEventValue == Composer.Companion.getEmpty()) {
               // PlayerEventsLambda is built in case 0 from the controller.
               onPlayerEventValue = new PlayerEventsLambda(navController, 0);
               composer.updateRememberedValue(onPlayerEventValue);
            }

            Function2 onPlayerEvent = (Function2)onPlayerEventValue;
            composer.endReplaceableGroup();
            HomeScreenKt.showHomeScreen(null, onSectionOpen, onPlayerEvent, null, composer, 0, 9);
            return Unit.INSTANCE;
         }
      }
   }
}

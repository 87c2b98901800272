/*
 * Destination content that shows the settings content with a back callback that pops the
 * controller's back stack. The callback, a NavigatorPopAction in case 1, is remembered in a keyed
 * group. It is rebuilt only on first composition or when the controller changes; the back stack
 * entry plays no part.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.compose.animation.AnimatedContentScope;
import app.compose.NavComposeChecks;
import app.settings.SettingsContentKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class SettingsComposable implements Function4 {
   public final NavController navigator;

   public SettingsComposable(NavController navigator) {
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
      AnimatedContentScope scrollSpec = (AnimatedContentScope)scope;
      NavBackStackEntry entry = (NavBackStackEntry)backStackEntry;
      Composer composer = (Composer)composerObject;
      NavComposeChecks.check((Number)changed, scrollSpec, "$this$composable", entry, "it");
      composer.startReplaceableGroup(619291919);
      NavController navController = this.navigator;
      boolean dirty = composer.changed(navController);
      Object onBackValue = composer.rememberedValue();
      Function0 onBack;
      if (dirty || onBackValue == Composer.Companion.getEmpty()) {
         // In NavigatorPopAction, case 1 pops the back stack exactly as case 0 does.
         onBackValue = new NavigatorPopAction(navController, 1);
         composer.updateRememberedValue(onBackValue);
      }

      onBack = (Function0)onBackValue;
      composer.endReplaceableGroup();
      SettingsContentKt.SettingsContent(0, onBack, composer, null, null);
      return Unit.INSTANCE;
   }
}

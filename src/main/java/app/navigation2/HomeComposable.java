/*
 * Destination content whose only output is a back handler. The handler's callback is an
 * ActionLambda in case 0, which pops the controller's back stack. The callback is remembered in
 * the composer and rebuilt only when the controller changes or nothing is stored yet.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.compose.animation.AnimatedContentScope;
import app.compose.NavComposeChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.ui.navigation.PopBackHandlerKt;
import kotlin.Unit;

public final class HomeComposable implements Function4 {
   public final NavController navigator;

   public HomeComposable(NavController navigator) {
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
      AnimatedContentScope scrollSpec = (AnimatedContentScope)scope;
      NavBackStackEntry entry = (NavBackStackEntry)backStackEntry;
      Composer composer = (Composer)composerObject;
      NavComposeChecks.check((Number)changed, scrollSpec, "$this$composable", entry, "it");
      composer.startReplaceableGroup(618818447);
      NavController navController = this.navigator;
      boolean dirty = composer.changed(navController);
      Object onBackValue = composer.rememberedValue();
      Function0 onBack;
      // The back stack entry is not a key here, because popping needs only the controller.
      if (dirty || onBackValue == Composer.Companion.getEmpty()) {
         onBackValue = new ActionLambda(navController, 0);
         composer.updateRememberedValue(onBackValue);
      }

      onBack = (Function0)onBackValue;
      composer.endReplaceableGroup();
      PopBackHandlerKt.PopBackHandler(onBack, null, composer, 0);
      return Unit.INSTANCE;
   }
}

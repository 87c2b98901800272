/*
 * Destination content for a navigation graph that shows the no-update screen. It receives the
 * animated scope, the back stack entry, the composer and the change flags. The screen's action
 * callback is a DispatchLambda built from the nav controller and the entry, and it is kept in the
 * composer's memory across recompositions.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.compose.animation.AnimatedContentScope;
import app.compose.NavComposeChecks;
import app.actions.NoUpdateScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ChartsComposable implements Function4 {
   public final NavController navigator;

   public ChartsComposable(NavController navigator) {
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
      AnimatedContentScope scrollSpec = (AnimatedContentScope)scope;
      NavBackStackEntry entry = (NavBackStackEntry)backStackEntry;
      Composer composer = (Composer)composerObject;
      NavComposeChecks.check((Number)changed, scrollSpec, "$this$composable", entry, "navBackStackEntry");
      // This group key pairs with the endReplaceableGroup below; the group must be closed before
      // the screen is emitted.
      composer.startReplaceableGroup(619316059);
      NavController navController = this.navigator;
      boolean dirty = composer.changed(navController);
      dirty |= composer.changed(entry);
      Object onActionValue = composer.rememberedValue();
      Function1 onAction;
      // A new callback is built on first composition or when either the controller or the entry
      // differs from the last pass; otherwise the remembered instance is reused.
      if (dirty || onActionValue == Composer.Companion.getEmpty()) {
         onActionValue = new DispatchLambda(0, navController, entry);
         composer.updateRememberedValue(onActionValue);
      }

      onAction = (Function1)onActionValue;
      composer.endReplaceableGroup();
      NoUpdateScreen.showNoUpdateScreen(onAction, null, null, composer, 0, 6);
      return Unit.INSTANCE;
   }
}

/*
 * Destination content that shows the interstitial screen. Its close callback is a NavigationAction
 * in case 1, built from the controller and the back stack entry. The callback sits in the
 * composer's remembered slot inside a keyed replaceable group. It is rebuilt on first composition
 * or when the controller or the entry changes.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.compose.animation.AnimatedContentScope;
import app.compose.NavComposeChecks;
import app.ads.interstitial.InterstitialScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ProfileComposable implements Function4 {
   public final NavController navigator;

   public ProfileComposable(NavController navigator) {
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
      AnimatedContentScope scrollSpec = (AnimatedContentScope)scope;
      NavBackStackEntry entry = (NavBackStackEntry)backStackEntry;
      Composer composer = (Composer)composerObject;
      NavComposeChecks.check((Number)changed, scrollSpec, "$this$composable", entry, "navBackStackEntry");
      composer.startReplaceableGroup(618356276);
      NavController navController = this.navigator;
      boolean dirty = composer.changed(navController);
      dirty |= composer.changed(entry);
      Object onCloseValue = composer.rememberedValue();
      Function0 onClose;
      if (dirty || onCloseValue == Composer.Companion.getEmpty()) {
         onCloseValue = new NavigationAction(navController, entry, 1);
         composer.updateRememberedValue(onCloseValue);
      }

      onClose = (Function0)onCloseValue;
      composer.endReplaceableGroup();
      // Passing the remembered instance keeps the callback's identity stable, so the screen does
      // not get a new lambda on every recomposition.
      InterstitialScreenKt.InterstitialScreen(onClose, null, composer, 0);
      return Unit.INSTANCE;
   }
}

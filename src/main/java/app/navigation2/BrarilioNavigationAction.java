/*
 * Each invoke records the Brarilio route as a primary-menu click and then sends the stored
 * controller to that screen. Both collaborators are fixed at construction.
 */
package app.navigation2;

import androidx.navigation.NavController;
import app.auto.AnalyticsManager;
import app.navigation.extensions.NavigationExtensionsKt;
import app.navigation.Screen;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Logs the Brarilio route as a screen view, then navigates to that screen.
 */
public final class BrarilioNavigationAction implements Function0 {
   public final AnalyticsManager navigation;
   public final NavController navigator;

   public BrarilioNavigationAction(AnalyticsManager analyticsManager, NavController navController) {
      this.navigation = analyticsManager;
      this.navigator = navController;
   }

   @Override
   public final Object invoke() {
      Screen screen = Screen.Brarilio;
      String route = screen.route;
      // Analytics is called before navigation, so the click is already recorded if the navigate
      // call throws.
      this.navigation.trackPrimaryMenuClick(route);
      NavigationExtensionsKt.navigateToScreen(this.navigator, screen);
      return Unit.INSTANCE;
   }
}

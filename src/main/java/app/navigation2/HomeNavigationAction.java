/*
 * Each invoke records the Home route as a primary-menu click through the stored analytics manager,
 * then navigates the stored controller to Home.
 */
package app.navigation2;

import androidx.navigation.NavController;
import app.auto.AnalyticsManager;
import app.navigation.extensions.NavigationExtensionsKt;
import app.navigation.Screen;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class HomeNavigationAction implements Function0 {
   public final AnalyticsManager navigation;
   public final NavController navigator;

   public HomeNavigationAction(AnalyticsManager analyticsManager, NavController navController) {
      this.navigation = analyticsManager;
      this.navigator = navController;
   }

   @Override
   public final Object invoke() {
      Screen screen = Screen.Home;
      String route = screen.route;
      // The screen's route string is the analytics label, so renaming a route changes what gets
      // logged.
      this.navigation.trackPrimaryMenuClick(route);
      NavigationExtensionsKt.navigateToScreen(this.navigator, screen);
      return Unit.INSTANCE;
   }
}

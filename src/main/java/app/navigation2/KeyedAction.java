/*
 * Holds an index and two untyped slots. Index 0 logs the Tdj route as a menu click and opens that
 * screen. Any other index records an analytics event through the radio view model and sets a
 * boolean state to true.
 */
package app.navigation2;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import app.auto.AnalyticsManager;
import app.navigation.extensions.NavigationExtensionsKt;
import app.radio.RadioViewModel;
import app.navigation.Screen;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class KeyedAction implements Function0 {
   public final int switching;
   public final Object holder;
   public final Object extra;

   public KeyedAction(int caseIndex, Object object1, Object object2) {
      this.switching = caseIndex;
      this.holder = object1;
      this.extra = object2;
   }

   @Override
   public final Object invoke() {
      switch (this.switching) {
         case 0:
         {
            Screen screen = Screen.Tdj;
            String route = screen.route;
            ((AnalyticsManager) holder).trackPrimaryMenuClick(route);
            NavigationExtensionsKt.navigateToScreen((NavController) extra, screen);
            return Unit.INSTANCE;
         }
         default:
         {
            RadioViewModel viewModel = (RadioViewModel) holder;
            viewModel.getAnalytics().trackEvent();
            ((MutableState) extra).setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         }
      }
   }
}

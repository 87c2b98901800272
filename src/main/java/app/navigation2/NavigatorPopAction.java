/*
 * Pops the stored controller's back stack on each invoke. Both branches do the same thing, so the
 * case index has no effect and every call returns Unit.
 */
package app.navigation2;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NavigatorPopAction implements Function0 {
   public final int switching;
   public final NavController navigator;

   public NavigatorPopAction(NavController navController, int caseIndex) {
      this.switching = caseIndex;
      this.navigator = navController;
   }

   @Override
   public final Object invoke() {
      switch (this.switching) {
         case 0:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
         default:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
      }
   }
}

package app.navigation2;

import androidx.navigation.NavController;
import app.auto.AnalyticsManager;
import app.coroutines.CoroutineLauncher;
import app.navigation.NavigationHelper;
import app.navigation.Screen;
import tree.RadioMediaTree;
import app.tree.TabContentLoader;
import app.request.LoadRequest;
import app.util.ResultHolder;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

/**
 * Two-case callback. Field types depend on the index.
 */
public final class ObtaZaNavigationAction implements Function0 {
   public final int switching;
   public final Object navigation;
   public final Object navigator;

   public ObtaZaNavigationAction(int caseIndex, Object first, Object second) {
      this.switching = caseIndex;
      this.navigation = first;
      this.navigator = second;
   }

   @Override
   public final Object invoke() {
      Object second = this.navigator;
      Object first = this.navigation;
      // Case 0: first is the analytics manager and second the controller. Other indexes: first is
      // the media tree and second the load request.
      switch (this.switching) {
         case 0: {
            Screen screen = Screen.ObtaZa;
            String route = screen.route;
            ((AnalyticsManager) first).logScreenView(route);
            NavigationHelper.navigateToScreen((NavController) second, screen);
            return Unit.INSTANCE;
         }
         default: {
            RadioMediaTree mediaTree = (RadioMediaTree) first;
            // Throws NullPointerException on a null tree before the loader is launched.
            mediaTree.getClass();
            // Returned right after launch, so the holder may not be filled yet when the caller
            // reads it.
            ResultHolder result = new ResultHolder();
            // Each call makes its own IO scope, not tied to any lifecycle.
            CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null,
                    new TabContentLoader(mediaTree, result, (LoadRequest) second, null), 3);
            return result;
         }
      }
   }
}

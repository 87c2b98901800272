/*
 * Holds an index and two untyped slots. Index 0 reads them as an analytics manager and a nav
 * controller, logs the ObtaZa route as a menu click and navigates there. Any other index reads
 * them as a media tree and library params, starts a motel tab load and returns the SettableFuture
 * handed to that load.
 */
package app.navigation2;

import androidx.navigation.NavController;
import app.auto.AnalyticsManager;
import kotlinx.coroutines.BuildersKt;
import app.navigation.extensions.NavigationExtensionsKt;
import app.navigation.Screen;
import tree.RadioMediaTree;
import tree.MotelTabLoader;
import androidx.media3.session.MediaLibraryService.LibraryParams;
import com.google.common.util.concurrent.SettableFuture;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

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
      switch (this.switching) {
         case 0: {
            Screen screen = Screen.ObtaZa;
            String route = screen.route;
            ((AnalyticsManager) first).trackPrimaryMenuClick(route);
            NavigationExtensionsKt.navigateToScreen((NavController) second, screen);
            return Unit.INSTANCE;
         }
         default: {
            RadioMediaTree mediaTree = (RadioMediaTree) first;
            mediaTree.getClass();
            SettableFuture result = SettableFuture.create();
            // The load runs in an IO-dispatched scope that is not stored anywhere. The method
            // returns the future straight away instead of waiting for the load.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new MotelTabLoader(mediaTree, result, (LibraryParams) second).load(cont));
            return result;
         }
      }
   }
}

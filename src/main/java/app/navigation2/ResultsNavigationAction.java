/*
 * Holds an index and two untyped slots. Index 0 reads them as an analytics manager and a nav
 * controller, logs the Results route as a menu click and navigates there. Any other index reads
 * them as a media tree and library params, starts the streaming tab setup and returns its
 * SettableFuture.
 */
package app.navigation2;

import androidx.navigation.NavController;
import app.auto.AnalyticsManager;
import kotlinx.coroutines.BuildersKt;
import app.navigation.extensions.NavigationExtensionsKt;
import androidx.media3.session.MediaLibraryService.LibraryParams;
import tree.RadioMediaTree;
import tree.InitializeStreamingTab;
import com.google.common.util.concurrent.SettableFuture;
import app.navigation.Screen;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import java.util.ArrayList;

public final class ResultsNavigationAction implements Function0 {
   public final int switching;
   public final Object navigation;
   public final Object navigator;

   public ResultsNavigationAction(int caseIndex, Object first, Object second) {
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
            Screen screen = Screen.Results;
            String route = screen.route;
            ((AnalyticsManager) first).trackPrimaryMenuClick(route);
            NavigationExtensionsKt.navigateToScreen((NavController) second, screen);
            return Unit.INSTANCE;
         }
         default: {
            RadioMediaTree mediaTree = (RadioMediaTree) first;
            mediaTree.getClass();
            SettableFuture result = SettableFuture.create();
            // A new empty list is created on every invoke and handed to the setup, so separate
            // calls never share collected items.
            ArrayList items = new ArrayList();
            // The work runs in an IO-dispatched scope that is not stored anywhere. The method
            // returns the future without waiting for it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new InitializeStreamingTab(mediaTree, items, result, (LibraryParams) second).run(cont));
            return result;
         }
      }
   }
}

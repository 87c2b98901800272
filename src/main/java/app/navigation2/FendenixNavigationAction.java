/*
 * One class covers three behaviours, chosen by a case index, with two untyped slots whose real
 * types depend on that index. Index 0 reads the slots as an analytics manager and a nav
 * controller. Index 1 reads them as a media tree and library params. Any other index reads them as
 * a two-argument callback and a community station list state. Only index 1 returns something other
 * than Unit.
 */
package app.navigation2;

import androidx.navigation.NavController;
import app.auto.AnalyticsManager;
import kotlinx.coroutines.BuildersKt;
import app.navigation.extensions.NavigationExtensionsKt;
import app.navigation.Screen;
import app.section.SectionType;
import tree.RadioMediaTree;
import tree.DrateVexTabLoader;
import androidx.media3.session.MediaLibraryService.LibraryParams;
import com.google.common.util.concurrent.SettableFuture;
import app.ui.state.CommunityStationListState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

public final class FendenixNavigationAction implements Function0 {
   public final int switching;
   public final Object navigation;
   public final Object navigator;

   /**
    * Arguments come as index, then first slot, then second; slots of the wrong type for the index
    * fail with a ClassCastException only when invoked.
    */
   public FendenixNavigationAction(int caseIndex, Object first, Object second) {
      this.switching = caseIndex;
      this.navigation = first;
      this.navigator = second;
   }

   @Override
   public final Object invoke() {
      Object first = this.navigation;
      Object second = this.navigator;
      // Case 0 logs and opens FendenixMotel. Case 1 starts a tab entries load and returns its
      // holder.
      switch (this.switching) {
         case 0: {
            Screen screen = Screen.FendenixMotel;
            String route = screen.route;
            ((AnalyticsManager) first).trackPrimaryMenuClick(route);
            NavigationExtensionsKt.navigateToScreen((NavController) second, screen);
            return Unit.INSTANCE;
         }
         case 1: {
            RadioMediaTree mediaTree = (RadioMediaTree) first;
            mediaTree.getClass();
            SettableFuture result = SettableFuture.create();
            // The loader runs on the IO dispatcher in a new scope that is not stored anywhere. The
            // future is handed to the loader and returned at once, without waiting for the load.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new DrateVexTabLoader(mediaTree, result, (LibraryParams) second).load(cont));
            return result;
         }
         default: {
            // The id is read from the stored state's module at invoke time. It goes to the
            // callback unchanged, always paired with the Podcast section type.
            Long moduleId = ((CommunityStationListState) second).getModule().getId();
            SectionType sectionType = SectionType.Podcast;
            ((Function2) first).invoke(moduleId, sectionType);
            return Unit.INSTANCE;
         }
      }
   }
}

package app.navigation2;

import androidx.media3.session.MediaLibraryService.LibraryParams;
import com.google.common.util.concurrent.SettableFuture;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import tree.DorreNoTabLoader;
import tree.RadioMediaTree;

/**
 * Loads the children of the media tree's Mateo & Andrea node (kind 1: first is the tree, second the
 * request). The future is returned at once and completed by the loader on the IO dispatcher.
 */
public final class MultiActionSupplier implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;

   public MultiActionSupplier(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      RadioMediaTree mediaTree = (RadioMediaTree) this.first;
      SettableFuture result = SettableFuture.create();
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new DorreNoTabLoader(mediaTree, result, (LibraryParams) this.second).load(cont));
      return result;
   }
}

/*
 * A deferred call whose invoke picks one of two actions by $arity. For 0, it starts an
 * IO-dispatcher coroutine that runs InitializeObtaZaTab with the tree in arg0, a new
 * SettableFuture and the library params in arg1, and returns the future without waiting. For any
 * other value, it calls arg0 as a Function1 with the Boolean currently held by the Compose State
 * in arg1.
 */
package tree;

import androidx.compose.runtime.State;
import androidx.media3.common.MediaItem;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService;

import kotlinx.coroutines.BuildersKt;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class TreeManagerThunk implements Function0 {
    public final int $arity;
    public final Object arg0;
    public final Object arg1;

    /**
     * The caller must pair $arity with matching argument types, because invoke casts them and a
     * mismatch throws ClassCastException.
     */
    public TreeManagerThunk(int i, Object obj, Object obj2) {
        this.$arity = i;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0: {
                RadioMediaTree radioMediaTree = (RadioMediaTree) this.arg0;
                radioMediaTree.getClass();
                SettableFuture<LibraryResult<ImmutableList<MediaItem>>> future = SettableFuture.create();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new InitializeObtaZaTab(radioMediaTree, future, (MediaLibraryService.LibraryParams) this.arg1).run(cont));
                return future;
            }
            default: {
                ((Function1) this.arg0).invoke(Boolean.valueOf(((Boolean) ((State) this.arg1).getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
        }
    }
}

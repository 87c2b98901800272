/*
 * Coroutine body that clears focus through the captured FocusManager and returns Unit without
 * suspending. invoke makes a new instance through create on each call, carrying the same
 * FocusManager, then runs invokeSuspend directly with Unit. Because nothing suspends, the focus
 * change happens during the invoke call itself.
 */
package app.searchbar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusManager;

@DebugMetadata(c = "es.raltalix.project.android.composable.searchbar.BorderSearchBarKt$BorderSearchBar$1$5$1", f = "BorderSearchBar.kt", l = {}, m = "invokeSuspend")
public final class HideSearchBarLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusManager state;

    public HideSearchBarLambda(FocusManager searchState, Continuation continuation) {
        super(2, continuation);
        this.state = searchState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HideSearchBarLambda(this.state, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((HideSearchBarLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before focus is touched.
        ResultKt.throwOnFailure(result);
        // With force set to false, focus that a component has captured is not taken away.
        this.state.clearFocus(false);
        return Unit.INSTANCE;
    }
}

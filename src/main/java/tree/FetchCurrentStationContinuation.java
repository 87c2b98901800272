/*
 * Suspension state for a RadioMediaTree coroutine. When resumed, it saves the resumed value and
 * calls notifyNodeChanged again with null arguments and itself as the continuation.
 */
package tree;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "es.raltalix.project.android.player.service.tree.TreeManagerImpl", f = "TreeManagerImpl.kt", l = {1121, 1121}, m = "fetchCurrentStation")
public final class FetchCurrentStationContinuation extends ContinuationImpl {
    public RadioMediaTree L$0;
    public String L$1;
    public List L$2;
    public int label;
    public final RadioMediaTree outerManager;
    public Object result;

    public FetchCurrentStationContinuation(RadioMediaTree outerManager, ContinuationImpl continuation) {
        super(continuation);
        this.outerManager = outerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit before re-entry flags this object as a resumption, so the callee
        // gets it back instead of a fresh continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outerManager.notifyNodeChanged(null, null, this);
    }
}

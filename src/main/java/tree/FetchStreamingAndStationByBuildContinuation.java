/*
 * Resumption state for a suspended RadioMediaTree call. When invoked, it records the value it was
 * resumed with and re-enters fetchStationNodes, handing over null and itself as the continuation.
 */
package tree;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "es.raltalix.project.android.player.service.tree.TreeManagerImpl", f = "TreeManagerImpl.kt", l = {1056, 1062, 1066, 1071}, m = "fetchStreamingAndStationByBuild")
public final class FetchStreamingAndStationByBuildContinuation extends ContinuationImpl {
    public RadioMediaTree L$0;
    public List L$1;
    public int label;
    public final RadioMediaTree outerManager;
    public Object result;

    public FetchStreamingAndStationByBuildContinuation(RadioMediaTree outerManager, ContinuationImpl continuation) {
        super(continuation);
        this.outerManager = outerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label gets its sign bit set before re-entry, which flags this object to the callee as a
        // resumption and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.outerManager.fetchStationNodes(null, this);
    }
}

/*
 * Suspension state owned by a RadioMediaTree. Resuming it saves the value in result and calls
 * fetchSearchNodes again with null and this continuation.
 */
package tree;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "es.raltalix.project.android.player.service.tree.TreeManagerImpl", f = "TreeManagerImpl.kt", l = {1149, 1149}, m = "fetchStreamingTabDownloadedItems")
public final class FetchStreamingTabDownloadedItemsContinuation extends ContinuationImpl {
    public RadioMediaTree L$0;
    public List L$1;
    public int label;
    public final RadioMediaTree outerManager;
    public Object result;

    public FetchStreamingTabDownloadedItemsContinuation(RadioMediaTree outerManager, ContinuationImpl continuation) {
        super(continuation);
        this.outerManager = outerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before the call tells the callee that this object carries
        // a resumption, not a first invocation.
        this.label |= Integer.MIN_VALUE;
        return this.outerManager.fetchSearchNodes(null, this);
    }
}

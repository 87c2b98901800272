/*
 * Suspended-call state held for a RadioMediaTree. Resuming it stores the value in result and calls
 * fetchStreamingNodes with null and this continuation.
 */
package tree;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "es.raltalix.project.android.player.service.tree.TreeManagerImpl", f = "TreeManagerImpl.kt", l = {870, 870}, m = "fetchPodcast")
public final class FetchPodcastContinuation extends ContinuationImpl {
    public RadioMediaTree L$0;
    public List L$1;
    public int label;
    public final RadioMediaTree outerManager;
    public Object result;

    public FetchPodcastContinuation(RadioMediaTree outerManager, ContinuationImpl continuation) {
        super(continuation);
        this.outerManager = outerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Raising the sign bit of label first marks the re-entry as a resume of this saved state.
        this.label |= Integer.MIN_VALUE;
        return this.outerManager.fetchStreamingNodes(null, this);
    }
}

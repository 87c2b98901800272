/*
 * Resumable state bound to a RadioMediaTree. On resumption it records the incoming value and
 * re-enters fetchDownloadedNodes, passing null and itself.
 */
package tree;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "es.raltalix.project.android.player.service.tree.TreeManagerImpl", f = "TreeManagerImpl.kt", l = {843, 843}, m = "fetchLastBulletin")
public final class FetchLastBulletinContinuation extends ContinuationImpl {
    public RadioMediaTree L$0;
    public List L$1;
    public int label;
    public final RadioMediaTree outerManager;
    public Object result;

    public FetchLastBulletinContinuation(RadioMediaTree outerManager, ContinuationImpl continuation) {
        super(continuation);
        this.outerManager = outerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is raised first, which marks this call as a resume of the
        // suspended state.
        this.label |= Integer.MIN_VALUE;
        return this.outerManager.fetchDownloadedNodes(null, this);
    }
}

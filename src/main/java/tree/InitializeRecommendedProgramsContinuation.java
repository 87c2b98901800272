/*
 * Resumable state of a suspended RadioMediaTree call. When resumed, it keeps the delivered value
 * and re-enters fetchProgrammingNodes with null and itself.
 */
package tree;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "es.raltalix.project.android.player.service.tree.TreeManagerImpl", f = "TreeManagerImpl.kt", l = {988, 988}, m = "initializeRecommendedPrograms")
public final class InitializeRecommendedProgramsContinuation extends ContinuationImpl {
    public RadioMediaTree L$0;
    public List L$1;
    public int label;
    public final RadioMediaTree outerManager;
    public Object result;

    public InitializeRecommendedProgramsContinuation(RadioMediaTree outerManager, ContinuationImpl continuation) {
        super(continuation);
        this.outerManager = outerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set first, so the re-entered method receives this object marked
        // as a resume of its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.outerManager.fetchProgrammingNodes(null, this);
    }
}

package app.compose2;

import Q0.i0_2;
import Q0.j_2;

/**
 * Ancestor node that handles a suspending request of a descendant node.
 */
public interface SuspendingNode extends j_2 {
    /**
     * Handles the request with the descendant's coordinator and a supplier built from its fallback.
     */
     Object visitNode(i0_2 nodeCoordinator, LazyFallbackSupplier fallbackSupplier, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}

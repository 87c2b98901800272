package app.compose2;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.DelegatableNode;

/**
 * Ancestor node that handles a suspending request of a descendant node.
 */
public interface SuspendingNode extends DelegatableNode {
    /**
     * Handles the request with the descendant's coordinator and a supplier built from its fallback.
     */
     Object visitNode(NodeCoordinator nodeCoordinator, LazyFallbackSupplier fallbackSupplier, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}

/*
 * Forms one level of a drag and drop target tree. A node may hold a delegatedNode target, and it
 * keeps in parent the interested descendant currently under the pointer. Events arrive from above
 * and are handed on either to that descendant or to the node's own target. On each position
 * update, onMoved picks the descendant that contains the pointer and issues the matching enter,
 * move and exit calls. onEnded and onExited clear that state, so the next drag starts with no
 * current child.
 */
package app.dragdrop

import androidx.compose.ui.Modifier

internal class DragAndDropNode(
    target: Any? = null
) : Modifier.Node(),
    DragAndDropTarget,
    ItemComposableKind,
    DragAndDropNodeMarker {

    /**
     * Target that receives this node's own events. When it is null, the node only passes events
     * on.
     */
    var delegatedNode: DragAndDropTarget? = null
    /**
     * Despite its name, onMoved sets this to the interested descendant under the pointer, or to
     * null when there is none.
     */
    var parent: DragAndDropNode? = null
    val finalKind = DragAndDropKey
    var lastPointerPosition = 0L
        private set

    override fun onReset() {
        delegatedNode = null
        parent = null
    }

    override fun onStarted(event: DragAndDropEvent) {
        val delegatedNode = delegatedNode
        if (delegatedNode == null) {
            parent?.onStarted(event)
        } else {
            delegatedNode.onStarted(event)
        }
    }

    /**
     * The key used to find the other drag and drop nodes while traversing.
     */
    override fun traverseKey(): Any = finalKind

    override fun setLastPointerPosition(r: Long) {
        lastPointerPosition = r
    }

    override fun onMoved(event: DragAndDropEvent) {
        val oldParent = parent
        // Keep the current node while the position is still inside it.
        val candidate =
            if (oldParent != null && oldParent.containsPosition(positionInRoot(event))) {
                oldParent
            } else {
                // Otherwise find the first interested descendant under the position.
                (if (node.isAttached) {
                    var result: DragAndDropNode? = null
                    traverseDescendants { child ->
                        if (
                            requireOwner().dragAndDropManager.containsNode(child) &&
                            child.containsPosition(positionInRoot(event))
                        ) {
                            result = child
                            TraversalResult.CancelTraversal
                        } else TraversalResult.ContinueTraversal
                    }
                    result
                } else { null }) as DragAndDropNode?
            }

        when {
            (candidate != null && oldParent == null) -> {
                candidate.onEntered(event)
                candidate.onMoved(event)
                delegatedNode?.onExited(event)
            }
            (candidate == null && oldParent != null) -> {
                delegatedNode?.let {
                    it.onEntered(event)
                    it.onMoved(event)
                }
                oldParent.onExited(event)
            }
            (candidate != oldParent) -> {
                if (candidate != null) {
                    candidate.onEntered(event)
                    candidate.onMoved(event)
                }
                oldParent?.onExited(event)
            }
            else -> {
                if (candidate != null) {
                    candidate.onMoved(event)
                } else {
                    delegatedNode?.onMoved(event)
                }
            }
        }
        parent = candidate
    }

    override fun onEnded(event: DragAndDropEvent) {
        // Every attached node in this subtree forgets its target and its current child.
        val traversal = fun DragAndDropNode.(): TraversalResult {
            if (!node.isAttached) {
                return TraversalResult.SkipSubtreeAndContinueTraversal
            }
            // Notify the target before its reference is dropped.
            delegatedNode?.onEnded(event)
            delegatedNode = null
            parent = null
            return TraversalResult.ContinueTraversal
        }
        // Visit this node first, then its descendants.
        if (traversal(this) == TraversalResult.ContinueTraversal) {
            traverseDescendants(traversal)
        }
    }

    /**
     * A current child handles the drop if there is one. Otherwise this node's target handles it,
     * and with neither the result is false.
     */
    override fun onDrop(event: DragAndDropEvent): Boolean =
        parent?.onDrop(event) ?: delegatedNode?.onDrop(event) ?: false

    override fun onEntered(event: DragAndDropEvent) {
        if (delegatedNode != null) {
            delegatedNode?.onEntered(event)
        } else parent?.onEntered(event)
    }

    /**
     * Clearing parent makes the next onMoved treat any child under the pointer as newly entered.
     */
    override fun onExited(event: DragAndDropEvent) {
        delegatedNode?.onExited(event)
        parent?.onExited(event)
        parent = null
    }
}

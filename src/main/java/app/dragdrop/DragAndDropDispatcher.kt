/*
 * Receives the platform's drag events for a view and routes them into a tree of DragAndDropNode
 * objects rooted at rootDragAndDropNode. On drag start it walks the attached nodes, records in
 * interestedNodes those that have a delegated target, and notifies them. Later enter, move, exit,
 * drop and end events go only to the root, which passes them down. interestedNodes holds its
 * contents from a start event until the matching end event, when it is cleared.
 */
package app.dragdrop

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import androidx.compose.ui.platform.AndroidComposeView

/**
 * Dispatches a [DragEvent] to the appropriate DragAndDropNode implementations.
 */
internal class DragAndDropDispatcher(
    owner: AndroidComposeView.g
) : View.OnDragListener, DragAndDropManager {

    /**
     * Root of the node tree. Every event after the start event enters the tree here.
     */
    val rootDragAndDropNode = DragAndDropNode(null)

    val interestedNodes = mutableSetOf<DragAndDropNode>()

    val modifier = `AndroidDragAndDropManager$modifier$1`(this)

    /**
     * DragAndDropNode.onMoved consults this, so only nodes collected at drag start can become the
     * node under the pointer.
     */
    override fun containsNode(node: DragAndDropNode): Boolean = interestedNodes.contains(node)

    // Returns true only when a node accepted the drag on start, or accepted the drop.
    override fun onDrag(v: View, event: DragEvent): Boolean {
        val dragEvent = DragAndDropEvent(event)

        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                var isInterested = false
                // Visits the root and then its attached descendants, collecting the nodes with a target.
                val traversal = fun DragAndDropNode.(): TraversalResult {
                    if (!node.isAttached) {
                        return TraversalResult.SkipSubtreeAndContinueTraversal
                    }
                    if (delegatedNode != null) {
                        interestedNodes.add(this)
                        isInterested = true
                    }
                    return TraversalResult.ContinueTraversal
                }
                // The root is checked first. If it is detached, none of its descendants are
                // visited.
                if (TraversalResult.ContinueTraversal == traversal(rootDragAndDropNode)) {
                    rootDragAndDropNode.traverseDescendants(traversal)
                }

                interestedNodes.forEach { anchor ->
                    anchor.onStarted(dragEvent)
                }
                isInterested
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                rootDragAndDropNode.onEntered(dragEvent)
                false
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                rootDragAndDropNode.onMoved(dragEvent)
                false
            }
            DragEvent.ACTION_DROP -> {
                rootDragAndDropNode.onDrop(dragEvent)
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                rootDragAndDropNode.onEnded(dragEvent)

                // Cleared so that nodes from this drag are not counted in the next one.
                interestedNodes.clear()

                false
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                rootDragAndDropNode.onExited(dragEvent)
                false
            }
            else -> false
        }
    }
}

/*
 * Finds the nearest ancestor of a node that is a SuspendingNode and hands it the node's
 * coordinator, a LazyFallbackSupplier built from the fallback, and the continuation. The walk goes
 * up one layout node at a time. It scans each layout node's chain through e_4 links and expands
 * delegates held by m_2 nodes. Nodes and layout nodes whose masks lack bit 524288 are skipped. The
 * result is COROUTINE_SUSPENDED when visitNode suspends and D_2.a in every other case, including
 * an unattached scope or no match.
 */
package app.compose2;

import Eg.D_2;
import Q0.E_2;
import Q0.f0_2;
import Q0.i0_2;
import Q0.j_2;
import Q0.k;
import Q0.m_2;
import ui.modifier.i_2;

/**
 * Hands a request to the nearest ancestor [SuspendingNode].
 */
public final class AncestorVisitor {

    /**
     * Looks for the nearest ancestor [SuspendingNode] and invokes its [SuspendingNode.visitNode] with
     * the coordinator of the given node and a fallback supplier.
     *
     * @param scope the node whose ancestors should be visited
     * @param fallback passed on to the found node
     */
    public static Object visitAncestors(
            j_2 scope,
            Sg.a_2 fallback,
            Kg.c_2 continuation) {
        // An unattached scope returns D_2.a at once, before any ancestor is read.
        if (!scope.y().n) {
            return D_2.a;
        }
        if (!scope.y().n) {
            N0.a_2.b("visitAncestors called on an unattached node");
        }
        // The scan starts one e_4 step from the scope's own node, so that node itself is never
        // tested.
        i_2.c_2 cursor = scope.y().e_4;
        E_2 layoutNode = k.f(scope);
        i_2.c_2 frame;

        sweep:
        while (true) {
            frame = null;
            if (layoutNode == null) {
                break;
            }
            // Only layout nodes whose F.e.d mask has the bit get their chain scanned; otherwise
            // control drops to the move to the parent.
            if ((layoutNode.F.e.d & 524288) != 0) {
                // We want the first SuspendingNode up the ancestry line.
                for (; cursor != null; cursor = cursor.e_4) {
                    if ((cursor.c_4 & 524288) != 0) {
                        frame = cursor;
                        h0.c_2 queue = null;
                        while (frame != null) {
                            if (frame instanceof SuspendingNode) {
                                break sweep;
                            }
                            // A delegating node is expanded. With exactly one matching delegate,
                            // frame becomes that delegate and the check repeats without touching
                            // the queue. With two or more, the first and each later one are pushed
                            // onto queue, which is created lazily with room for 16.
                            if ((frame.c_4 & 524288) != 0 && frame instanceof m_2) {
                                i_2.c_2 delegate = ((m_2) frame).p;
                                int visited = 0;
                                for (; delegate != null; delegate = delegate.f) {
                                    if ((delegate.c_4 & 524288) != 0) {
                                        visited++;
                                        if (visited == 1) {
                                            frame = delegate;
                                        } else {
                                            if (queue == null) {
                                                queue = new h0.c_2<>(new i_2.c_2[16]);
                                            }
                                            if (frame != null) {
                                                queue.c(frame);
                                                frame = null;
                                            }
                                            queue.c(delegate);
                                        }
                                    }
                                }

                                if (visited == 1) {
                                    continue;
                                }
                            }

                            // With no single delegate to follow, frame takes the value of
                            // k.b(queue), and the inner loop ends once that is null.
                            frame = k.b(queue);
                        }
                    }
                }
            }
            // Completed all the nodes of this layout node. Move to its parent, if any.
            layoutNode = layoutNode.G();
            // Moving up, cursor restarts at the parent's F.d. If the parent's F is null, cursor
            // becomes null, so the next round scans nothing and climbs again. A null layout node
            // ends the walk with frame null.
            if (layoutNode != null) {
                f0_2 nodes = layoutNode.F;
                if (nodes != null) {
                    cursor = nodes.d;
                    continue;
                }
            }
            cursor = null;
        }

        SuspendingNode hit = (SuspendingNode) frame;
        if (hit == null) {
            return D_2.a;
        }
        i0_2 coordinator = k.e(scope);
        Object suspended =
                hit.visitNode(coordinator, new LazyFallbackSupplier(fallback, coordinator), continuation);

        // Any other return from visitNode is replaced by D_2.a.
        if (suspended == Jg.a_2.COROUTINE_SUSPENDED) {
            return suspended;
        }
        return D_2.a;
    }
}

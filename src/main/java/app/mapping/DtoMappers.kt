/*
 * Provides static helpers in a companion object for four jobs: two-dimensional focus search over a
 * tree of FocusTargetNode elements, wrapping of coroutine continuations, Room-style database
 * access, and grapheme break lookup, plus a ValueProvider whose constructor mode picks the value
 * it reads. The focus path starts in moveFocus2d, which branches on a node's state ordinal to
 * enterFromEdge, tryChildren or tryChildrenOrBeyond. Those methods walk the node chain to collect
 * candidate targets and hand them to pickClosest. pickClosest ranks them with
 * isPreferredCandidate, which combines liesInDirection, beamWins (built on overlapsBeam) and
 * distanceScore. Directions are Int codes tested through FocusDirection.matches; the geometry
 * helpers handle codes 3 to 6 and throw IllegalStateException when a direction check reaches any
 * other code. The only stored state is the two shared provider instances.
 */
package app.mapping

import android.database.Cursor
import android.text.Spanned
import androidx.compose.ui.focus.FocusTargetNode
import androidx.emoji2.text.EmojiCompat
import app.category.AuthorBo
import app.category.CategoryBo
import app.category.ContentModelsBo
import app.category.CoverAudioBo
import app.category.CoverBo
import app.category.CoverVideoBo
import app.category.FeaturedMediaBo
import app.category.HeaderBo
import app.category.ImageBo
import app.category.ModulesBo
import app.category.PretitleBo
import app.category.PublishedBo
import app.category.RankingColumBo
import app.category.SliderItemBo
import app.category.StatusBo
import app.category.SubtitleBo
import app.category.TextBo
import app.category.TitleBo
import app.check.Checks
import app.collection.NodeVector
import app.content.Registry
import app.content.ValueProvider
import app.coroutines.BaseContinuation
import app.coroutines.InterceptableContinuation
import app.database2.AppDatabase
import app.database.DbQuery
import app.database.TransactionElement
import app.database.tasks.ConnectionTask
import app.database.tasks.ContextTask
import app.dbutil.SqlRunner
import app.dispatch.DispatcherExecutor
import app.dispatch.ExecutorBackedDispatcher
import app.dispatch.TaskDispatcher
import app.focus.BeyondBounds
import app.focus.BeyondBoundsStep
import app.focus.FocusDirection
import app.focus.FocusMove
import app.focus.FocusStatus
import app.focus.FocusTree
import app.geometry.BoundsRect
import app.layout.DelegatingElement
import app.layout.NodeWalk
import app.model.UpdateTrack
import app.programming.ProgramMappers
import app.sqlite.DbConnection
import app.station.StationBo
import app.ui.NodeChain
import com.google.android.gms.internal.measurement.r5_2
import es.raltalix.project.android.data.remote.cover.dto.AuthorDto
import es.raltalix.project.android.data.remote.cover.dto.CategoryDto
import es.raltalix.project.android.data.remote.cover.dto.ContentModelsDto
import es.raltalix.project.android.data.remote.cover.dto.CoverAudioDto
import es.raltalix.project.android.data.remote.cover.dto.CoverDto
import es.raltalix.project.android.data.remote.cover.dto.CoverVideoDto
import es.raltalix.project.android.data.remote.cover.dto.FeaturedMediaDto
import es.raltalix.project.android.data.remote.cover.dto.ListingDto
import es.raltalix.project.android.data.remote.cover.dto.ListingItemDto
import es.raltalix.project.android.data.remote.cover.dto.ModulesDto
import es.raltalix.project.android.data.remote.cover.dto.PublishedDto
import es.raltalix.project.android.data.remote.cover.dto.SliderItemDto
import es.raltalix.project.android.data.remote.cover.dto.TextDto
import es.raltalix.project.android.data.remote.cover.dto.TitleDto
import java.text.BreakIterator
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlinx.coroutines.withContext

/**
 * Value provider whose mode picks what get() reads: mode 3 takes one branch and every other mode
 * takes the else branch.
 */
class DtoMappers(val mode: Int) : ValueProvider {

    override fun get(): Any? {
        // Mode 3 returns the result of G() on the object from r5_2.b.get(). Any other mode returns
        // d1() from that object converted to Int, which truncates any fraction or wraps a wider
        // integer.
        when (mode) {
            3 -> {
                Registry.entries
                return r5_2.b.get().G()
            }
            else -> {
                Registry.entries
                return r5_2.b.get().d1().toInt()
            }
        }
    }

    companion object {

        /**
         * Mode 3, so get() takes the G() branch.
         */
        @JvmField
        val listProvider = DtoMappers(3)

        /**
         * Mode 4 has no branch of its own and takes the else branch, so it returns the d1() value
         * as Int.
         */
        @JvmField
        val countProvider = DtoMappers(4)

        /**
         * Moves focus one step in a 2-D direction starting at node, recursing down the active
         * chain so the deepest focused level searches first. It returns the Boolean from onTarget
         * or from a child search, false when nothing accepted the move, and passes through a null
         * result from a deeper level. previousBounds, when given, replaces the focused element's
         * own bounds as the search origin.
         */
        @JvmStatic
        fun moveFocus2d(
            direction: Int,
            node: FocusTargetNode,
            onTarget: FocusMove.OnTarget,
            previousBounds: BoundsRect?
        ): Boolean? {
            // The ordinal of N1() selects the branch: 0 and 2 enter the node from an edge, 1
            // follows the focused child, and 3 either targets the node itself or searches its
            // children.
            when (node.N1().ordinal) {
                0, 2 -> return enterFromEdge(node, direction, onTarget)
                1 -> {
                    // An ordinal-1 node must have a focused child; a missing child is treated as a
                    // broken tree and throws.
                    val focusedChild = FocusTree.focusedChildOf(node)
                        ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                    when (focusedChild.N1().ordinal) {
                        // The focused child is not itself a parent of focus, so the search runs
                        // among this node's children, measured from previousBounds or else from
                        // the child's own bounds.
                        0, 2 -> return tryChildrenOrBeyond(
                            direction,
                            node,
                            onTarget,
                            previousBounds ?: FocusTree.boundsOf(focusedChild)
                        )
                        1 -> {
                            // The nested level searches first. Any result other than false,
                            // meaning true or null, ends the search, so only a real failure falls
                            // back to this level.
                            val result = moveFocus2d(direction, focusedChild, onTarget, previousBounds)
                            if (result != false) {
                                return result
                            }
                            // Without previousBounds, the origin becomes the bounds of the deepest
                            // active node under the child. The child must still be an
                            // ActiveParent, or the lookup throws.
                            var bounds = previousBounds
                            if (bounds == null) {
                                if (focusedChild.N1() != FocusStatus.ActiveParent) {
                                    throw IllegalStateException("Searching for active node in inactive hierarchy")
                                }
                                val activeNode = FocusTree.deepestActiveOf(focusedChild)
                                    ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                                bounds = FocusTree.boundsOf(activeNode)
                            }
                            return tryChildrenOrBeyond(direction, node, onTarget, bounds)
                        }
                        // Ordinal 3 for the focused child of an ordinal-1 node is inconsistent
                        // with having a focused child, so it throws.
                        3 -> throw IllegalStateException("ActiveParent must have a focusedChild")
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // A focusable ordinal-3 node is handed straight to onTarget. Otherwise the node is
                // entered from an edge when no origin is known, or its children are searched from
                // previousBounds.
                3 -> return if (node.M1().canFocus) {
                    onTarget.invoke(node)
                } else if (previousBounds == null) {
                    enterFromEdge(node, direction, onTarget)
                } else {
                    tryChildren(direction, node, onTarget, previousBounds)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /** Runs [block] with a continuation wrapper chosen by the completion's context. */
        @JvmStatic
        fun invokeWrapped(block: (Any?, Any?) -> Any?, receiver: Any?, completion: Continuation<*>): Any? {
            val context = completion.context
            // An empty context gets the lighter wrapper; any other context is passed into the
            // wrapper along with the completion. block then receives the wrapper in place of the
            // raw completion.
            val wrapped: BaseContinuation = if (context === EmptyCoroutineContext) {
                StartContinuation(completion)
            } else {
                ContextStartContinuation(completion, context)
            }
            return block.invoke(receiver, wrapped)
        }

        /** Whether [first] lies in the beam of [source] while [second] does not and is not closer. */
        @JvmStatic
        fun beamWins(source: BoundsRect, first: BoundsRect, second: BoundsRect, direction: Int): Boolean {
            // The method gives true only when first overlaps the source's beam and second does
            // not; every other combination returns false before any distance is measured.
            if (!overlapsBeam(direction, second, source) && overlapsBeam(direction, first, source)) {
                val isLeft = FocusDirection.matches(direction, 3)
                val secondTop = second.top
                val secondBottom = second.bottom
                val secondLeft = second.left
                val secondRight = second.right
                val sourceBottom = source.bottom
                val sourceTop = source.top
                val sourceRight = source.right
                val sourceLeft = source.left
                // When second is not entirely past the source's edge in the search direction,
                // first wins at once. For direction 3, second wins this test only when its right
                // edge is at or left of source.left.
                if (isLeft) {
                    if (!(sourceLeft >= secondRight)) {
                        return true
                    }
                } else if (FocusDirection.matches(direction, 4)) {
                    if (!(sourceRight <= secondLeft)) {
                        return true
                    }
                } else if (FocusDirection.matches(direction, 5)) {
                    if (!(sourceTop >= secondBottom)) {
                        return true
                    }
                } else {
                    if (!FocusDirection.matches(direction, 6)) {
                        throw IllegalStateException("This function should only be used for 2-D focus search")
                    }
                    if (!(sourceBottom <= secondTop)) {
                        return true
                    }
                }
                // For codes 3 and 4 the beam overlap alone decides the result. For codes 5 and 6,
                // first must also be nearer than the far edge of second. The branches for codes 3
                // and 4 inside this block are never reached.
                if (!FocusDirection.matches(direction, 3) && !FocusDirection.matches(direction, 4)) {
                    var firstGap: Float
                    if (FocusDirection.matches(direction, 3)) {
                        firstGap = sourceLeft - first.right
                    } else if (FocusDirection.matches(direction, 4)) {
                        firstGap = first.left - sourceRight
                    } else if (FocusDirection.matches(direction, 5)) {
                        firstGap = sourceTop - first.bottom
                    } else {
                        if (!FocusDirection.matches(direction, 6)) {
                            throw IllegalStateException("This function should only be used for 2-D focus search")
                        }
                        firstGap = first.top - sourceBottom
                    }
                    // Overlap along the major axis counts as a gap of zero, so a candidate that
                    // touches or intrudes still has the smallest possible gap.
                    if (firstGap < 0.0f) {
                        firstGap = 0.0f
                    }
                    val secondFarEdge: Float
                    if (FocusDirection.matches(direction, 3)) {
                        secondFarEdge = sourceLeft - secondLeft
                    } else if (FocusDirection.matches(direction, 4)) {
                        secondFarEdge = secondRight - sourceRight
                    } else if (FocusDirection.matches(direction, 5)) {
                        secondFarEdge = sourceTop - secondTop
                    } else {
                        if (!FocusDirection.matches(direction, 6)) {
                            throw IllegalStateException("This function should only be used for 2-D focus search")
                        }
                        secondFarEdge = secondBottom - sourceBottom
                    }
                    // Example for code 6 with source 0..10 vertically: first at top 30 gives a gap
                    // of 20, and second spanning 12..20 gives a far edge of 20 - 10 = 10. Since 20
                    // is not below 10, the result is false. The far edge is floored at 1, so a
                    // first gap of 0 always wins.
                    if (!(firstGap < (if (secondFarEdge < 1.0f) 1.0f else secondFarEdge))) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /** Whether [rect] overlaps the beam cast by [source] along [direction]. */
        @JvmStatic
        fun overlapsBeam(direction: Int, rect: BoundsRect, source: BoundsRect): Boolean {
            // Edges that only touch do not overlap, because both comparisons are strict. Example:
            // a source spanning top 0 to bottom 10 and a rect spanning 10..20 give 10 < 10, which
            // is false.
            if (FocusDirection.matches(direction, 3) || FocusDirection.matches(direction, 4)) {
                val sourceTop = source.top
                if (rect.bottom > sourceTop && rect.top < source.bottom) {
                    return true
                }
            } else {
                if (!FocusDirection.matches(direction, 5) && !FocusDirection.matches(direction, 6)) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                val sourceLeft = source.left
                if (rect.right > sourceLeft && rect.left < source.right) {
                    return true
                }
            }
            return false
        }

        /** Collects focusable targets below [node]; non-focusable targets are searched recursively. */
        @JvmStatic
        fun gatherFocusTargets(node: FocusTargetNode, targets: NodeVector<FocusTargetNode>) {
            // Children are read from the node's own chain element, so the node must be attached
            // before the walk.
            if (!node.self.attached) {
                Checks.fail("visitChildren called on an unattached node")
            }
            // The walk uses an explicit stack with an initial capacity of 16 and pops the last
            // element, so it goes depth-first in reverse push order.
            val branches = NodeVector<NodeChain.Element>(arrayOfNulls(16))
            val self = node.self
            val firstChild = self.child
            if (firstChild == null) {
                // Without a direct child in the chain, the children found by
                // NodeWalk.addChildrenOf start the stack.
                NodeWalk.addChildrenOf(branches, self)
            } else {
                branches.add(firstChild)
            }
            while (true) {
                var last = branches.size
                if (last == 0) {
                    return
                }
                last--
                val removed = branches.removeAt(last)
                // 0x400 marks focus target nodes in the kind sets
                if ((removed.childKindSet and 0x400) == 0) {
                    // When bit 0x400 is absent from childKindSet, the popped element is skipped
                    // and its children are pushed for later visits.
                    NodeWalk.addChildrenOf(branches, removed)
                    continue
                }
                // The walk follows the child chain until it finds an element whose own kindSet has
                // the bit. It processes that element and its delegates, then breaks without
                // pushing that element's children, so targets nested deeper are reached only
                // through the recursion below.
                var current: NodeChain.Element? = removed
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        var pending: NodeVector<NodeChain.Element>? = null
                        while (current != null) {
                            if (current is FocusTargetNode) {
                                // Detached targets and targets whose layout node is deactivated
                                // are skipped together with their subtrees.
                                if (current.attached && !NodeWalk.layoutNodeOf(current).isDeactivated) {
                                    if (current.M1().canFocus) {
                                        targets.add(current)
                                    } else {
                                        // A target that cannot take focus is not collected. Its
                                        // own descendants are searched instead, so focusable
                                        // targets nested inside it still appear.
                                        gatherFocusTargets(current, targets)
                                    }
                                }
                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingElement) {
                                // Only delegates whose kindSet has the bit count. The first one
                                // replaces current. A second one moves current into pending, and
                                // every later match is added to pending.
                                var delegate = current.firstDelegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = NodeVector(arrayOfNulls(16))
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one matching delegate, the inner loop re-examines
                                // that delegate in place without using the pending stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // With zero or several matches, processing moves to the most recently
                            // pushed pending element.
                            current = NodeWalk.popLast(pending)
                        }
                        break
                    }
                    current = current.child
                }
            }
        }

        @JvmStatic
        fun newUninterceptedCoroutine(
            receiver: Continuation<*>,
            completion: Continuation<*>,
            block: (Any?, Any?) -> Any?
        ): Continuation<*> {
            val created: Continuation<*>
            // A block that is already a BaseContinuation builds its own continuation through
            // create. Any other lambda is wrapped, and the wrapper type depends on whether the
            // completion's context is empty.
            if (block is BaseContinuation) {
                created = block.create(receiver, completion)
            } else {
                val context = completion.context
                created = if (context === EmptyCoroutineContext) {
                    CreatedContinuation(completion, receiver, block)
                } else {
                    ContextCreatedContinuation(completion, context, block, receiver)
                }
            }
            return created
        }

        @JvmStatic
        fun dropContentSyncTriggers(connection: DbConnection) {
            // All trigger names are read and the statement is closed by use before any DROP runs,
            // so the schema does not change while the query is still stepping.
            val triggers = buildList {
                connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
                    while (statement.step()) {
                        add(statement.getText(0))
                    }
                }
            }
            for (trigger in triggers) {
                // Only triggers with this name prefix are dropped. IF EXISTS keeps the statement
                // harmless if a trigger is already gone.
                if (trigger.startsWith("room_fts_content_sync_")) {
                    SqlRunner.execute(connection, "DROP TRIGGER IF EXISTS $trigger")
                }
            }
        }

        /** Picks the candidate closest to [focusedRect] in [direction], if any qualifies. */
        @JvmStatic
        fun pickClosest(
            candidates: NodeVector<FocusTargetNode>,
            focusedRect: BoundsRect,
            direction: Int
        ): FocusTargetNode? {
            // The starting best rect is the focused rect shifted one width or height plus one the
            // wrong way. Example for code 3 with left 0 and right 10: it moves to 11..21, which
            // does not lie in the direction, so the first candidate that does lie there replaces
            // it.
            var best: BoundsRect
            if (FocusDirection.matches(direction, 3)) {
                best = focusedRect.translate(focusedRect.right - focusedRect.left + 1, 0.0f)
            } else if (FocusDirection.matches(direction, 4)) {
                best = focusedRect.translate(-(focusedRect.right - focusedRect.left + 1), 0.0f)
            } else if (FocusDirection.matches(direction, 5)) {
                best = focusedRect.translate(0.0f, focusedRect.bottom - focusedRect.top + 1)
            } else {
                if (!FocusDirection.matches(direction, 6)) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                best = focusedRect.translate(0.0f, -(focusedRect.bottom - focusedRect.top + 1))
            }
            val content = candidates.content
            val size = candidates.size
            var found: FocusTargetNode? = null
            for (index in 0 until size) {
                val candidate = content[index] as FocusTargetNode
                // Candidates that cannot receive focus are ignored and do not affect best.
                if (FocusTree.canReceiveFocus(candidate)) {
                    val bounds = FocusTree.boundsOf(candidate)
                    // A candidate replaces best only when strictly preferred. On a tie the earlier
                    // candidate in the vector stays.
                    if (isPreferredCandidate(bounds, best, focusedRect, direction)) {
                        found = candidate
                        best = bounds
                    }
                }
            }
            // Returns null when no candidate lies in the direction, including when the vector is
            // empty.
            return found
        }

        /** Enters [node] from the edge opposite to [direction] and hands the chosen child to [onFound]. */
        @JvmStatic
        fun enterFromEdge(node: FocusTargetNode, direction: Int, onFound: (FocusTargetNode) -> Boolean): Boolean {
            val targets = NodeVector<FocusTargetNode>(arrayOfNulls(16))
            // The collected targets include focusable targets nested under non-focusable ones.
            gatherFocusTargets(node, targets)
            val count = targets.size
            // With no target the result is false. A single target goes to onFound without any
            // geometry check.
            if (count <= 1) {
                val only = if (count == 0) null else targets.content[0]
                return if (only != null) onFound(only) else false
            }
            var searchDirection = direction
            // Code 7 is searched as code 4.
            if (FocusDirection.matches(searchDirection, 7)) {
                searchDirection = 4
            }
            val start: BoundsRect
            // Codes 4 and 6 start from a zero-size rect at the node's top-left corner, and codes 3
            // and 5 start from its bottom-right corner. A child flush with that edge still
            // qualifies. For example, with the start point at left 0, a child spanning 0..20
            // passes liesInDirection for code 4.
            if (FocusDirection.matches(searchDirection, 4) || FocusDirection.matches(searchDirection, 6)) {
                val bounds = FocusTree.boundsOf(node)
                val top = bounds.top
                val left = bounds.left
                start = BoundsRect(left, top, left, top)
            } else {
                if (!FocusDirection.matches(searchDirection, 3) && !FocusDirection.matches(searchDirection, 5)) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                val bounds = FocusTree.boundsOf(node)
                val bottom = bounds.bottom
                val right = bounds.right
                start = BoundsRect(right, bottom, right, bottom)
            }
            val found = pickClosest(targets, start, searchDirection)
            return if (found != null) onFound(found) else false
        }

        @JvmStatic
        fun nextBreakIndex(index: Int, text: String): Int {
            // EmojiCompat is used only when it is configured and its load state equals 1;
            // otherwise emoji lookup is skipped.
            val emojiCompat: EmojiCompat? = if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().takeIf { it.loadState == 1 }
            } else {
                null
            }
            // getEmojiEnd gives -1 when index is not inside an emoji, so -1 is mapped to null and
            // the code falls back to the break iterator.
            val emojiEnd = emojiCompat?.getEmojiEnd(text, index)?.takeIf { it != -1 }
            if (emojiEnd != null) {
                return emojiEnd
            }
            // The fallback returns the first grapheme boundary after index, or BreakIterator.DONE
            // when index is already at the last boundary.
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(text)
            return characterInstance.following(index)
        }

        @JvmStatic
        fun previousBreakIndex(index: Int, text: String): Int {
            val emojiCompat: EmojiCompat? = if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().takeIf { it.loadState == 1 }
            } else {
                null
            }
            // The lookup checks the character just before index, clamped at 0, so the method finds
            // the start of an emoji that ends at index. For index 0 it looks at position 0.
            val emojiStart = emojiCompat?.getEmojiStart(text, max(0, index - 1))?.takeIf { it != -1 }
            if (emojiStart != null) {
                return emojiStart
            }
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(text)
            // The fallback returns the last grapheme boundary before index, or BreakIterator.DONE
            // at the start of the text.
            return characterInstance.preceding(index)
        }

        @JvmStatic
        fun dispatcherFor(executor: Executor): TaskDispatcher {
            val wrapper = executor as? DispatcherExecutor
            // An executor that already wraps a dispatcher gives that dispatcher back. Any other
            // executor gets a new ExecutorBackedDispatcher on each call.
            return wrapper?.dispatcher ?: ExecutorBackedDispatcher(executor)
        }

        /** Searches the children of [node]; falls back to a search beyond its bounds. */
        @JvmStatic
        fun tryChildrenOrBeyond(
            direction: Int,
            node: FocusTargetNode,
            onTarget: FocusMove.OnTarget,
            bounds: BoundsRect
        ): Boolean {
            // Children are tried first. The beyond-bounds search runs only when no child accepted
            // the move.
            if (tryChildren(direction, node, onTarget, bounds)) {
                return true
            }
            // The owner's transaction state and active target are read before the search starts
            // and are captured in the step object that the search runs with.
            val transaction = NodeWalk.ownerOf(node).focusOwner.transactionState()
            val activeTarget = NodeWalk.ownerOf(node).focusOwner.activeTarget()
            val result = BeyondBounds.search(
                node,
                direction,
                BeyondBoundsStep(transaction, activeTarget, node, bounds, direction, onTarget)
            )
            // A null result from the beyond-bounds search counts as failure.
            return result ?: false
        }

        @JvmStatic
        fun containsSpan(spanned: Spanned, type: Class<*>): Boolean =
            spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length

        @JvmStatic
        fun interceptedOrSelf(continuation: Continuation<*>): Continuation<*> {
            // Only an InterceptableContinuation is intercepted. The input itself is returned for
            // other types or when intercepted() yields null.
            val interceptable = continuation as? InterceptableContinuation
            return interceptable?.intercepted() ?: continuation
        }

        @JvmStatic
        fun isPreferredCandidate(
            candidate: BoundsRect,
            current: BoundsRect,
            focused: BoundsRect,
            direction: Int
        ): Boolean =
            liesInDirection(direction, candidate, focused) &&
                (!liesInDirection(direction, current, focused) ||
                    beamWins(focused, candidate, current, direction) ||
                    !beamWins(focused, current, candidate, direction) &&
                    distanceScore(direction, focused, candidate) < distanceScore(direction, focused, current))

        /** Whether [rect] lies on the [direction] side of [source]. */
        @JvmStatic
        fun liesInDirection(direction: Int, rect: BoundsRect, source: BoundsRect): Boolean {
            // Example for code 4 with source spanning 0..10: a rect spanning 5..20 lies in the
            // direction even though it overlaps, while a rect spanning 0..20 does not, because its
            // left edge is not past source.left. The rect's far edge must always pass the source's
            // far edge.
            val isLeft = FocusDirection.matches(direction, 3)
            val left = rect.left
            val right = rect.right
            if (isLeft) {
                val sourceRight = source.right
                val sourceLeft = source.left
                if (!(sourceRight > right) && !(sourceLeft >= right) || !(sourceLeft > left)) {
                    return false
                }
            } else if (FocusDirection.matches(direction, 4)) {
                val sourceLeft = source.left
                val sourceRight = source.right
                if (!(sourceLeft < left) && !(sourceRight <= left) || !(sourceRight < right)) {
                    return false
                }
            } else {
                val isUp = FocusDirection.matches(direction, 5)
                val top = rect.top
                val bottom = rect.bottom
                if (isUp) {
                    val sourceBottom = source.bottom
                    val sourceTop = source.top
                    if (!(sourceBottom > bottom) && !(sourceTop >= bottom) || !(sourceTop > top)) {
                        return false
                    }
                } else {
                    if (!FocusDirection.matches(direction, 6)) {
                        throw IllegalStateException("This function should only be used for 2-D focus search")
                    }
                    val sourceTop = source.top
                    val sourceBottom = source.bottom
                    if (!(sourceTop < top) && !(sourceBottom <= top) || !(sourceBottom < bottom)) {
                        return false
                    }
                }
            }
            return true
        }

        /** Squared minor-axis offset plus 13 times the squared major-axis gap. */
        @JvmStatic
        fun distanceScore(direction: Int, source: BoundsRect, rect: BoundsRect): Long {
            // Example for code 4 with source 0..10 on both axes and rect left 20, right 30, top 4,
            // bottom 10: the gap is 10 and the center offset is 5 - 7 = -2, so the score is 4 + 13
            // * 100 = 1304.
            val isLeft = FocusDirection.matches(direction, 3)
            val top = rect.top
            val bottom = rect.bottom
            val left = rect.left
            val right = rect.right
            val gap: Float
            if (isLeft) {
                gap = source.left - right
            } else if (FocusDirection.matches(direction, 4)) {
                gap = left - source.right
            } else if (FocusDirection.matches(direction, 5)) {
                gap = source.top - bottom
            } else {
                if (!FocusDirection.matches(direction, 6)) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                gap = top - source.bottom
            }
            // Overlap along the major axis is clamped to a gap of 0, and the float is truncated
            // toward zero when converted to Long.
            val major = (if (gap < 0.0f) 0.0f else gap).toLong()
            val offset: Float
            if (FocusDirection.matches(direction, 3) || FocusDirection.matches(direction, 4)) {
                val sourceBottom = source.bottom
                val sourceTop = source.top
                offset = (sourceBottom - sourceTop) / 2f + sourceTop - ((bottom - top) / 2f + top)
            } else {
                if (!FocusDirection.matches(direction, 5) && !FocusDirection.matches(direction, 6)) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                val sourceRight = source.right
                val sourceLeft = source.left
                offset = (sourceRight - sourceLeft) / 2f + sourceLeft - ((right - left) / 2f + left)
            }
            // The offset between centers on the cross axis is truncated toward zero, and squaring
            // makes its sign irrelevant.
            val minor = offset.toLong()
            // Weighting the major gap by 13 makes distance along the direction count much more
            // than sideways misalignment.
            return minor * minor + 13 * major * major
        }

        @JvmStatic
        suspend fun executeOnDb(
            block: (Any?) -> Any?,
            db: AppDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean
        ): Any? {
            // With connection support, an open database and a ready connection, the block runs on
            // a connection directly without changing the coroutine context.
            if (db.supportsConnections() && db.isOpen() && db.isConnectionReady()) {
                return db.useConnection(isReadOnly, ConnectionTask(null, block, db, inTransaction, isReadOnly))
            }
            // Otherwise the context is the database's transaction context when connections are
            // supported and a transaction is requested; in every other case it is the database
            // scope's context.
            val context: CoroutineContext = if (db.supportsConnections()) {
                coroutineContext[TransactionElement.Key]
                if (inTransaction) {
                    db.transactionContext
                } else {
                    db.coroutineScope.coroutineContext
                }
            } else {
                db.coroutineScope.coroutineContext
            }
            // withContext switches to the chosen context for the task and resumes the caller
            // afterwards with the task's result.
            return withContext(context, ContextTask(null, block, db, isReadOnly, inTransaction))
        }

        @JvmStatic
        fun queryWritable(db: AppDatabase, query: DbQuery): Cursor {
            // Both checks run before the helper is opened, so a call from the main thread or from
            // inside a suspending transaction is rejected before any query starts. The caller owns
            // the returned Cursor and must close it.
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            return db.openHelper().writableDatabase.query(query)
        }

        /** Tries the attached child targets of [node], closest first. */
        @JvmStatic
        fun tryChildren(
            direction: Int,
            node: FocusTargetNode,
            onTarget: FocusMove.OnTarget,
            bounds: BoundsRect
        ): Boolean {
            // Unlike gatherFocusTargets, this walk keeps every attached target whether or not it
            // can take focus, does not check for deactivated layout nodes, and does not recurse
            // during collection.
            val candidates = NodeVector<FocusTargetNode>(arrayOfNulls(16))
            if (!node.self.attached) {
                Checks.fail("visitChildren called on an unattached node")
            }
            val branches = NodeVector<NodeChain.Element>(arrayOfNulls(16))
            val self = node.self
            val firstChild = self.child
            if (firstChild == null) {
                NodeWalk.addChildrenOf(branches, self)
            } else {
                branches.add(firstChild)
            }
            while (true) {
                var last = branches.size
                if (last == 0) {
                    break
                }
                last--
                val removed = branches.removeAt(last)
                // The traversal mirrors gatherFocusTargets: elements without bit 0x400 in
                // childKindSet only push their children, and the first element carrying the bit
                // ends the descent along its chain.
                if ((removed.childKindSet and 0x400) == 0) {
                    NodeWalk.addChildrenOf(branches, removed)
                    continue
                }
                var current: NodeChain.Element? = removed
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        var pending: NodeVector<NodeChain.Element>? = null
                        while (current != null) {
                            if (current is FocusTargetNode) {
                                if (current.attached) {
                                    candidates.add(current)
                                }
                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingElement) {
                                var delegate = current.firstDelegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = NodeVector(arrayOfNulls(16))
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeWalk.popLast(pending)
                        }
                        break
                    }
                    current = current.child
                }
            }
            // Each pass either returns or removes one candidate, so the loop ends once the vector
            // is empty.
            while (candidates.size != 0) {
                // When no remaining candidate lies in the direction, the search fails at once,
                // even if candidates are left.
                val next = pickClosest(candidates, bounds, direction) ?: return false
                // A focusable candidate ends the search with whatever onTarget returns, so later
                // candidates are not tried even if it returns false.
                if (next.M1().canFocus) {
                    return onTarget.invoke(next)
                }
                // A non-focusable candidate is searched inside, and beyond its bounds, from the
                // same origin bounds. If that fails, it is removed and the next closest candidate
                // is tried.
                if (tryChildrenOrBeyond(direction, next, onTarget, bounds)) {
                    return true
                }
                candidates.remove(next)
            }
            return false
        }

    }
}

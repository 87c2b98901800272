/*
 * Supplies shared helpers for focus handling and a few unrelated utilities, alongside a
 * ValueProvider whose integer kind picks one of three backing sources. The focus helpers translate
 * between integer focus-direction codes and View focus constants, compute a view's bounds relative
 * to a compose root, and route a directional focus request through a ViewGroup's descendants.
 * claimOrCreateContinuation hands out a ResumableContinuation, reusing one parked in a reusable
 * dispatched continuation when it can be reset. The other helpers are small math routines,
 * octal-style escaping of a byte sequence, and summing ancestor elevation into an item's state.
 */
package app.focus

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.ui.platform.AndroidComposeView
import app.category.CategoryBo
import app.content.ValueProvider
import app.util.enums.EnumEntriesList
import cancellation.ActiveState
import cancellation.CompletedState
import cancellation.ResumableContinuation
import categories.toCategory
import com.google.android.gms.internal.atv_ads_framework.L_2
import com.google.android.gms.internal.measurement.X5_2
import com.google.android.gms.internal.measurement.Y5_2
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.internal.measurement.y6_2
import com.google.android.gms.internal.measurement.z6_2
import compat.ViewSupport
import coroutines.Continuation
import dispatching.DispatchedSymbols
import dispatching.ReusableDispatchedContinuation
import es.raltalix.project.android.data.remote.programming.dto.TreceProgramResponseDto
import es.raltalix.project.android.data.remote.programming.dto.TreceProgramsDto
import focus.FocusDirection
import focus.FocusInterop
import geometry.BoundsRect
import programming.EmisionBo
import programming.ProgrammingDayBo
import programming.ProgrammingTrackItem
import tracks.toTrack

/**
 * The kind chosen at construction fixes which source getValue reads; only kinds 2 and 3 have their
 * own branches.
 */
class FocusUtils(
    @JvmField val kind: Int
) : ValueProvider {
    companion object {
        private const val KIND_TWO = 2
        private const val KIND_THREE = 3
        private const val KIND_FOUR = 4

        /**
         * Three shared instances, one per kind, so callers need not construct their own.
         */
        @JvmField
        val FLAG_VALUE = FocusUtils(KIND_TWO)

        @JvmField
        val INT_FLAG_VALUE = FocusUtils(KIND_THREE)

        @JvmField
        val BOOLEAN_FLAG_VALUE = FocusUtils(KIND_FOUR)

        @JvmStatic
        fun boundsInRoot(view: View, root: AndroidComposeView): BoundsRect {
            // The coordinate array is shared and is overwritten by the second getLocationInWindow
            // call, so the view's coordinates are copied into a list first. Example: view at
            // window (120, 300), root at (20, 100), width 50 and height 40 give bounds (100, 200,
            // 150, 240).
            val rootLocation = FocusInterop.tempCoordinates
            view.getLocationInWindow(rootLocation)
            val (viewX, viewY) = rootLocation.toList()
            root.getLocationInWindow(rootLocation)
            val (rootX, rootY) = rootLocation.toList()
            val relativeX = viewX - rootX
            val relativeY = viewY - rootY
            val relativeLeft = relativeX.toFloat()
            val relativeTop = relativeY.toFloat()
            val relativeRight = relativeLeft + view.width
            val relativeBottom = relativeTop + view.height
            return BoundsRect(
                relativeLeft,
                relativeTop,
                relativeRight,
                relativeBottom
            )
        }

        @JvmStatic
        fun create(kind: Int): AppUtils = when (kind) {
            // Kind 0 and every kind other than 1 produce the same implementation.
            0 -> DrawerItemIconUpdater()
            1 -> AlternateAppUtils()
            else -> DrawerItemIconUpdater()
        }

        @JvmStatic
        fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntriesList<E> = EnumEntriesList(entries)

        /** Fast cube root: a bit-level first guess refined by two Newton steps. */
        @JvmStatic
        fun cubeRoot(value: Float): Float {
            var y = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Each step applies y − (y − v/y²)/3, the Newton update for y³ = v; for v = 27 and a
            // guess of 3.1, one step gives about 3.0032.
            y -= 0.33333334f * (y - value / (y * y))
            y -= 0.33333334f * (y - value / (y * y))
            return y

        }

        /**
         * Reuses the continuation held by a dispatched continuation unless it completed with a
         * cancel cause; otherwise a new one is created.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> claimOrCreateContinuation(delegate: Continuation<T>): ResumableContinuation<T> {
            // A delegate that cannot be reused always gets a fresh continuation created with mode
            // 1.
            if (delegate !is ReusableDispatchedContinuation<*>) {
                return ResumableContinuation(1, delegate)
            }
            var claimed: ResumableContinuation<T>? = null
            // Loops until the slot holds the claimed marker: an empty slot is marked directly, a
            // parked continuation is taken by compare-and-set and retried if another thread
            // changed it, and a marker or Throwable makes it read again.
            while (true) {
                val updater = ReusableDispatchedContinuation.REUSABLE_CONTINUATION_UPDATER
                val state = updater.get(delegate)
                val claimedMarker = DispatchedSymbols.REUSABLE_CLAIMED
                if (state == null) {
                    updater.set(delegate, claimedMarker)
                    break
                }
                if (state is ResumableContinuation<*>) {
                    if (updater.compareAndSet(delegate, state, claimedMarker)) {
                        claimed = state as ResumableContinuation<T>
                        break
                    }
                    continue
                }
                // Any other state means the slot holds something this protocol never stores there,
                // so it throws rather than guess.
                if (state !== claimedMarker && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (claimed != null) {
                val stateUpdater = ResumableContinuation.STATE_UPDATER
                val current = stateUpdater.get(claimed)
                var reset: ResumableContinuation<T>? = null
                // A continuation that completed with a cancel cause is not reset; it is detached
                // from its parent and a new mode-2 continuation is returned instead.
                if (current is CompletedState && current.cancelCause != null) {
                    claimed.detachChild()
                } else {
                    // Reset decision and state so the continuation can be used again.
                    ResumableContinuation.DECISION_UPDATER.set(claimed, 536870911)
                    stateUpdater.set(claimed, ActiveState.INSTANCE)
                    reset = claimed
                }
                if (reset != null) {
                    return reset
                }
            }
            // Also reached when the slot was empty, so nothing was claimed to reuse.
            return ResumableContinuation(2, delegate)
        }

        /**
         * Fraction 0 gives start and 1 gives stop; for example lerp(10, 20, 0.25) is 12.5, and
         * fractions outside 0..1 extrapolate.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float =
            start * (1 - fraction) + stop * fraction

        /**
         * Returns whether focus was taken; branch order matters, since an already focused group
         * must return true before the focusable check would call requestFocus on it again.
         */
        @JvmStatic
        fun requestFocusWithDirection(
            view: View,
            direction: Int?,
            previouslyFocusedRect: Rect?
        ): Boolean = when {
            // Without a direction, just request focus.
            direction == null -> view.requestFocus()

            // Anything that is not a ViewGroup will just call View#requestFocus.
            view !is ViewGroup -> view.requestFocus(direction, previouslyFocusedRect)

            // ViewGroups that are already focused should return true, but not call View#requestFocus
            view.isFocused -> true

            // If the view is a ViewGroup and the item should be focusable, use `requestFocus`
            view.isFocusable && !view.hasFocus() -> view.requestFocus(direction, previouslyFocusedRect)

            // AndroidComposeView gets the direction and rect directly.
            view is AndroidComposeView -> view.requestFocus(direction, previouslyFocusedRect)

            // With a previous rect, search for the next focusable view from that rect.
            previouslyFocusedRect != null -> {
                // Searches the group's subtree for the nearest focusable in the given direction
                // from the rect; if none is found, the group itself is asked to take focus.
                val next = FocusFinder.getInstance().findNextFocusFromRect(
                    /* root = */ view,
                    /* focusedRect = */ previouslyFocusedRect,
                    /* direction = */ direction
                )
                next?.requestFocus(direction, previouslyFocusedRect)
                    ?: view.requestFocus(direction, previouslyFocusedRect)
            }

            // Otherwise search from the currently focused descendant, if any.
            else -> FocusFinder.getInstance().findNextFocus(
                /* root = */ view,
                /* focused = */ if (view.hasFocus()) view.findFocus() else null,
                /* direction = */ direction
            )?.requestFocus(direction) ?: view.requestFocus(direction)
        }

        @JvmStatic
        fun propagateParentElevation(view: View, item: ItemComposable) {
            // Nothing happens when the overlay is missing or disabled, so the stored parent
            // elevation keeps its old value.
            val overlay = item.state.overlay
            if (overlay != null && overlay.enabled) {
                var parent: ViewParent? = view.parent
                var elevation = 0.0f
                // Walks up while the parent is a View, adding each ancestor's elevation; the first
                // parent that is not a View ends the sum.
                while (parent is View) {
                    elevation += ViewSupport.ElevationImpl.getElevation(parent)
                    parent = parent.parent
                }
                val state = item.state
                // The item is refreshed only when the summed value changed, so repeated calls with
                // an unchanged hierarchy do no work.
                if (state.parentElevation != elevation) {
                    state.parentElevation = elevation
                    item.refreshElevation()
                }
            }
        }

        @JvmStatic
        fun toViewFocusDirection(direction: Int): Int? {
            // Inverse of fromViewFocusDirection for codes 1 to 6; a direction matching none of
            // them yields null.
            return when {
                FocusDirection.matches(direction, 5) -> View.FOCUS_UP
                FocusDirection.matches(direction, 6) -> View.FOCUS_DOWN
                FocusDirection.matches(direction, 3) -> View.FOCUS_LEFT
                FocusDirection.matches(direction, 4) -> View.FOCUS_RIGHT
                FocusDirection.matches(direction, 1) -> View.FOCUS_FORWARD
                FocusDirection.matches(direction, 2) -> View.FOCUS_BACKWARD
                else -> null
            }
        }

        @JvmStatic
        fun fromViewFocusDirection(direction: Int): FocusDirection? {
            // Codes run 1 forward, 2 backward, 3 left, 4 right, 5 up, 6 down; any other View
            // constant gives null.
            return when (direction) {
                View.FOCUS_FORWARD -> FocusDirection(1)
                View.FOCUS_BACKWARD -> FocusDirection(2)
                View.FOCUS_LEFT -> FocusDirection(3)
                View.FOCUS_RIGHT -> FocusDirection(4)
                View.FOCUS_UP -> FocusDirection(5)
                View.FOCUS_DOWN -> FocusDirection(6)
                else -> null
            }
        }

        /** Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes. */
        @JvmStatic
        fun escapeBytes(bytes: L_2): String {
            // The capacity is the byte count, a lower bound, since every escape takes two to four
            // characters.
            val builder = StringBuilder(bytes.e())
            for (i in 0 until bytes.e()) {
                when (val b = bytes.b(i)) {
                    '\\'.code.toByte() -> builder.append("\\\\")
                    '\''.code.toByte() -> builder.append("\\\'")
                    '"'.code.toByte() -> builder.append("\\\"")
                    '\b'.code.toByte() -> builder.append("\\b")
                    '\u000c'.code.toByte() -> builder.append("\\f")
                    '\n'.code.toByte() -> builder.append("\\n")
                    '\r'.code.toByte() -> builder.append("\\r")
                    '\t'.code.toByte() -> builder.append("\\t")
                    '\u000b'.code.toByte() -> builder.append("\\v")
                    '\u0007'.code.toByte() -> builder.append("\\a")
                    else -> {
                        // Printable ASCII is appended as is; for example 0x41 becomes A.
                        if (b in 0x20..0x7e) {
                            builder.append(b.toInt().toChar())
                        } else {
                            // Writes three octal digits from the low eight bits, so 0x01 becomes
                            // \001 and a negative byte such as -128 becomes \200.
                            builder.append('\\')
                            builder.append((((b.toInt() ushr 6) and 3) + '0'.code).toChar())
                            builder.append((((b.toInt() ushr 3) and 7) + '0'.code).toChar())
                            builder.append(((b.toInt() and 7) + '0'.code).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }
    }

    override fun getValue(): Any {
        // Kind 2 and kind 3 each read their own source, with kind 3 converted to Int; kind 4 and
        // any other kind fall to the last branch.
        return when (kind) {
            KIND_TWO -> (y6_2.b.a.a as z6_2).zzb()
            KIND_THREE -> r5_2.b.get().a().toInt()
            else -> (X5_2.b.a.a as Y5_2).zza()
        }
    }
}

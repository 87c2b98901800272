/*
 * Bundles unrelated static helpers behind a type resolver that answers every name with
 * UnresolvedType.instance. The helpers work on packed text ranges, object arrays (copies with
 * slots inserted or removed), five-bit index slices, two-pass measuring of a row or column,
 * conversion of an editor value to an ExtractedText, and a permission plus app-op check. They
 * share no state with each other, and each array helper returns a new array, leaving its input
 * untouched.
 */
package app.alarm

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.view.inputmethod.ExtractedText
import app.collections.ConversionUtils
import app.compat.AppOpsCompat
import app.input.EditorValue
import app.layout.check.LayoutChecks
import app.layout.core.LayoutScope
import app.layout.core.MeasurableNode
import app.layout.core.MeasureOutcome
import app.layout.core.MeasuredChild
import app.layout.linear.LinearMeasurePolicy
import app.resolve.ResolvedType
import app.resolve.TypeResolver
import app.resolve.fallback.UnresolvedType
import app.shared.SharedState
import app.text.TextRanges
import app.text.range.RangePacker

/**
 * Library code that stood inside FeedMapper in the shrunk build, moved here as found: a type
 * resolver, Compose foundation text-range and row/column measuring, persistent-collection array
 * helpers of the Compose runtime, ExtractedText for text input, and androidx.core
 * PermissionChecker. Not part of the app; stays out of the build.
 */
class FeedMapperInternals : TypeResolver {
    /**
     * The name is ignored, so lookups never fail and never resolve.
     */
    override fun resolve(name: String): ResolvedType = UnresolvedType.instance

    companion object {
        @JvmField
        var sharedState: SharedState? = null

        /**
         * Moves the range packed in merge as if the characters of the range packed in candidate
         * were deleted, then repacks it. For example, merge [10,20) with candidate [2,5) lies
         * wholly after it and becomes [7,17); merge [4,8) with candidate [6,12) overlaps its tail
         * and becomes [4,6).
         */
        @JvmStatic
        fun coerceRange(merge: Long, candidate: Long): Long {
            var mStart = TextRanges.start(merge)
            var mEnd = TextRanges.end(merge)

            // Strict comparisons, so ranges that only touch at an edge count as disjoint and take
            // the shifting branch below.
            if (TextRanges.start(candidate) < TextRanges.end(merge) && TextRanges.start(merge) < TextRanges.end(candidate)) {
                if (TextRanges.start(candidate) <= TextRanges.start(merge) && TextRanges.end(merge) <= TextRanges.end(candidate)) {
                    // merge lies inside candidate
                    mStart = TextRanges.start(candidate)
                    // The whole merge range vanishes with candidate, leaving an empty range at
                    // candidate's start.
                    mEnd = mStart
                } else if (TextRanges.start(merge) <= TextRanges.start(candidate) && TextRanges.end(candidate) <= TextRanges.end(merge)) {
                    // candidate lies inside merge
                    mEnd -= TextRanges.length(candidate)
                } else if (mStart >= TextRanges.end(candidate) || TextRanges.start(candidate) > mStart) {
                    // Candidate starts inside merge and runs past its end, so merge is cut off
                    // where candidate begins.
                    mEnd = TextRanges.start(candidate)
                } else {
                    // Candidate covers merge's head: merge now starts where candidate started and
                    // loses candidate's length at its end.
                    mStart = TextRanges.start(candidate)
                    mEnd -= TextRanges.length(candidate)
                }
            } else if (mEnd > TextRanges.start(candidate)) {
                // A merge range entirely after candidate slides left by candidate's length; one
                // entirely before it is left as is.
                mStart -= TextRanges.length(candidate)
                mEnd -= TextRanges.length(candidate)
            }

            return RangePacker.pack(mStart, mEnd)
        }

        /**
         * Returns a copy two slots longer with first and second at pos and pos+1, the old entries
         * from pos on moved two places right. Example: [a,b,c] with pos 1 gives [a,x,y,b,c]; pos
         * equal to arr.size appends. A pos outside 0..arr.size makes copyInto throw.
         */
        @JvmStatic
        fun insertPair(arr: Array<Any?>, pos: Int, first: Any?, second: Any?): Array<Any?> {
            val result = arrayOfNulls<Any>(arr.size + 2)
            arr.copyInto(result, endIndex = pos)
            arr.copyInto(result, pos + 2, pos, arr.size)
            result[pos] = first
            result[pos + 1] = second
            return result
        }

        /**
         * Returns a copy without the entries at idx and idx+1. Example: [a,b,c,d] with idx 1 gives
         * [a,d]. idx+2 must not exceed arr.size.
         */
        @JvmStatic
        fun removePair(idx: Int, arr: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(arr.size - 2)
            arr.copyInto(result, endIndex = idx)
            arr.copyInto(result, idx, idx + 2, arr.size)
            return result
        }

        /**
         * Returns a copy without the entry at idx. Example: [a,b,c] with idx 0 gives [b,c].
         */
        @JvmStatic
        fun removeAt(idx: Int, arr: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(arr.size - 1)
            arr.copyInto(result, endIndex = idx)
            arr.copyInto(result, idx, idx + 1, arr.size)
            return result
        }

        /**
         * Picks the five bits of index starting at shift, always 0..31. Example: index 1000, shift
         * 5 gives 1000 shr 5 = 31, and 31 and 31 = 31.
         */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

        /**
         * Measures children along the main axis in two passes: unweighted children first, with
         * whatever room is left, then weighted children share the rest in proportion to their
         * weights. It then asks the policy for positions and placement. Entries already in
         * placeables are reused, not measured again.
         */
        @JvmStatic
        fun measureChildren(
            policy: LinearMeasurePolicy,
            mainAxisMin: Int,
            crossAxisMin: Int,
            mainAxisMax: Int,
            crossAxisMax: Int,
            spacing: Int,
            scope: LayoutScope,
            measurables: List<*>,
            placeables: Array<MeasuredChild?>,
            count: Int
        ): MeasureOutcome {
            // Spacing totals are kept in Long so many gaps times a large spacing cannot overflow
            // Int.
            val spacingLong = spacing.toLong()
            val childrenMainAxisSize = IntArray(count)
            var totalWeight = 0.0f
            var weightChildrenCount = 0
            var fixedSpace = 0
            var spaceAfterLastNoWeight = 0
            var crossAxisSpace = 0

            // Children without weight are measured first
            for (i in 0 until count) {
                val child = measurables[i] as MeasurableNode
                val weight = ConversionUtils.weightOf(ConversionUtils.parentDataOf(child))
                if (weight > 0.0f) {
                    totalWeight += weight
                    weightChildrenCount++
                } else {
                    val remaining = mainAxisMax - fixedSpace
                    var placeable = placeables[i]
                    if (placeable == null) {
                        // An unbounded main axis stays unbounded; once fixed children exceed the
                        // maximum, later ones get 0 rather than a negative bound.
                        val maxMainAxis = if (mainAxisMax == Int.MAX_VALUE) {
                            Int.MAX_VALUE
                        } else if (remaining < 0) {
                            0
                        } else {
                            remaining
                        }
                        placeable = child.measure(policy.createConstraints(0, maxMainAxis, crossAxisMax, false))
                    }
                    val mainAxisSize = policy.mainAxisSize(placeable)
                    val crossAxisSize = policy.crossAxisSize(placeable)
                    childrenMainAxisSize[i] = mainAxisSize
                    var left = remaining - mainAxisSize
                    if (left < 0) {
                        left = 0
                    }
                    // The gap after a child is only as wide as the room still left, so gaps never
                    // push past mainAxisMax.
                    spaceAfterLastNoWeight = Math.min(spacing, left)
                    fixedSpace += mainAxisSize + spaceAfterLastNoWeight
                    crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize)
                    placeables[i] = placeable
                }
            }

            val weightedSpace: Int
            if (weightChildrenCount == 0) {
                // With no weighted children the trailing gap after the last child is not part of
                // the size.
                fixedSpace -= spaceAfterLastNoWeight
                weightedSpace = 0
            } else {
                val totalSpacing = spacingLong * (weightChildrenCount - 1)
                // The target is mainAxisMax, or mainAxisMin when the maximum is unbounded, since
                // an infinite space cannot be divided.
                var remainingToTarget = (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - totalSpacing
                if (remainingToTarget < 0L) {
                    remainingToTarget = 0L
                }
                // Example: 300 px left with weights 1 and 2 gives 100 px per unit, so 100 px and
                // 200 px.
                val weightUnitSpace = remainingToTarget / totalWeight
                // Subtracting each child's rounded share leaves the rounding error; unweighted
                // children have weight 0 and subtract nothing.
                for (i in 0 until count) {
                    remainingToTarget -= Math.round(
                        ConversionUtils.weightOf(ConversionUtils.parentDataOf(measurables[i] as MeasurableNode)) * weightUnitSpace
                    ).toLong()
                }
                var weightedSize = 0
                for (i in 0 until count) {
                    if (placeables[i] == null) {
                        val child = measurables[i] as MeasurableNode
                        val parentData = ConversionUtils.parentDataOf(child)
                        val weight = ConversionUtils.weightOf(parentData)
                        if (!(weight > 0.0f)) {
                            LayoutChecks.throwIllegalState("All weights <= 0 should have placeables")
                        }
                        // The rounding remainder is spread one pixel at a time
                        val remainderUnit = java.lang.Long.signum(remainingToTarget)
                        remainingToTarget -= remainderUnit.toLong()
                        val childMainAxisSize = Math.max(0, Math.round(weight * weightUnitSpace) + remainderUnit)
                        // A child whose fill flag is set, or that has no parent data, gets its
                        // share as a minimum too, so it is measured at exactly that size.
                        val childMainAxisMin =
                            if ((parentData?.fill ?: true) && childMainAxisSize != Int.MAX_VALUE) childMainAxisSize else 0
                        val placeable = child.measure(policy.createConstraints(childMainAxisMin, childMainAxisSize, crossAxisMax, true))
                        val mainAxisSize = policy.mainAxisSize(placeable)
                        val crossAxisSize = policy.crossAxisSize(placeable)
                        childrenMainAxisSize[i] = mainAxisSize
                        weightedSize += mainAxisSize
                        crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize)
                        placeables[i] = placeable
                    }
                }
                // The weighted span is kept at no less than 0 and no more than the room the fixed
                // children left.
                var space = (weightedSize + totalSpacing).toInt()
                val available = mainAxisMax - fixedSpace
                if (space < 0) {
                    space = 0
                }
                if (space > available) {
                    space = available
                }
                weightedSpace = space
            }

            val totalMainAxis = weightedSpace + fixedSpace
            // The layout is at least mainAxisMin and crossAxisMin even when the children are
            // smaller.
            val mainAxisLayoutSize = Math.max(if (totalMainAxis < 0) 0 else totalMainAxis, mainAxisMin)
            val crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0))
            val mainAxisPositions = IntArray(count)
            policy.populateMainAxisPositions(mainAxisLayoutSize, scope, childrenMainAxisSize, mainAxisPositions)
            return policy.placeHelper(placeables, scope, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize)
        }

        @JvmStatic
        fun toExtractedText(value: EditorValue): ExtractedText =
            ExtractedText().apply {
                // A partialStartOffset of -1 reports the full text rather than a changed part, so
                // the end offset is the whole length.
                partialStartOffset = -1
                partialEndOffset = value.content.text.length
                startOffset = 0
                text = value.content.text
                // Text with no newline is flagged single-line.
                flags = if (!value.content.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
                selectionStart = TextRanges.start(value.selection)
                selectionEnd = TextRanges.end(value.selection)
            }

        // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied
        @JvmStatic
        fun checkAppOpPermission(origin: Context, caller: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var callerPkg = origin.packageName
            // A result of -1 from checkPermission (denied) ends the check before any app op is
            // looked at.
            if (origin.checkPermission(caller, myPid, myUid) == -1) {
                return -1
            }
            // A permission with no app op behind it is granted once the permission itself is held.
            val op = AppOpsManager.permissionToOp(caller) ?: return 0
            // Without a package name, the first package of this uid is used; a uid with no
            // packages counts as denied.
            if (callerPkg == null) {
                val packages = origin.packageManager.getPackagesForUid(myUid)
                if (packages == null || packages.isEmpty()) {
                    return -1
                }
                callerPkg = packages[0]
            }
            val state: Int
            if (android.os.Process.myUid() == myUid && origin.packageName == callerPkg) {
                // From API 29 the op is checked for the binder calling uid, and if that passes,
                // again for this uid with the op package name; a missing AppOpsManager yields mode
                // 1, which counts as denied.
                if (Build.VERSION.SDK_INT >= 29) {
                    val manager = origin.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()
                    var ownerState = manager?.checkOpNoThrow(op, callingUid, callerPkg) ?: 1
                    if (ownerState == 0) {
                        val opPackage = AppOpsCompat.opPackageName(origin)
                        ownerState = manager?.checkOpNoThrow(op, myUid, opPackage) ?: 1
                    }
                    state = ownerState
                } else {
                    state = origin.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, callerPkg)
                }
            } else {
                state = origin.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, callerPkg)
            }
            // Any mode other than 0 means the app op refuses.
            return if (state != 0) -2 else 0
        }
    }
}

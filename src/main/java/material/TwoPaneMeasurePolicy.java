/*
 * Measures two groups of children with the same constraints and sizes a layout for them. The width
 * is the larger of the vertical gap and the widest left child, plus an item gap, plus the widest
 * right child; the height is that of the tallest right child. The placement offset is zero when
 * the left pane has width and minus half of both gaps when it does not. lastOffset and animatable
 * persist across measure calls, offset changes after the first measure are animated by a coroutine
 * launched in scope, and TwoPanePlacement receives everything needed for placement.
 */
package material;

import animation.Animatable;
import animation.Vector1D;
import animation.VectorConverters;

import async.CoroutineScope;

import builders.BuildersKt;

import collections.CollectionsKt;
import collections.EmptyMap;

import java.util.ArrayList;
import java.util.List;

import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.MultiMeasurePolicy;
import layout.Placeable;

public final class TwoPaneMeasurePolicy implements MultiMeasurePolicy {
    public final CoroutineScope scope;
    public Animatable<Integer, Vector1D> animatable;
    /**
     * Null until the first measure stores that pass's offset; later passes only read it.
     */
    public Integer lastOffset;

    public TwoPaneMeasurePolicy(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public final MeasureResult measure(MeasureScope $this$Layout, ArrayList measurables, long constraints) {
        Object obj;
        // measurables must hold at least two lists, index 0 for the left pane and index 1 for the
        // right, or get throws IndexOutOfBoundsException.
        List leftMeasurables = (List) measurables.get(0);
        List rightMeasurables = (List) measurables.get(1);
        ArrayList leftPlaceables = new ArrayList(leftMeasurables.size());
        int size = leftMeasurables.size();
        for (int i = 0; i < size; i++) {
            leftPlaceables.add(((Measurable) leftMeasurables.get(i)).measure(constraints));
        }
        if (leftPlaceables.isEmpty()) {
            obj = null;
        } else {
            obj = leftPlaceables.get(0);
            int width = ((Placeable) obj).width;
            int lastIndex = CollectionsKt.lastIndex(leftPlaceables);
            if (1 <= lastIndex) {
                int i2 = 1;
                while (true) {
                    Object next = leftPlaceables.get(i2);
                    int width2 = ((Placeable) next).width;
                    // The strict comparison keeps the earliest child on ties, so widths 40, 60, 60
                    // select the second child.
                    if (width < width2) {
                        obj = next;
                        width = width2;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        Placeable placeable = (Placeable) obj;
        // An empty left group gives leftMax 0, which later switches the offset to its negative
        // form.
        int leftMax = placeable != null ? placeable.width : 0;
        ArrayList rightPlaceables = new ArrayList(rightMeasurables.size());
        int size2 = rightMeasurables.size();
        for (int i3 = 0; i3 < size2; i3++) {
            rightPlaceables.add(((Measurable) rightMeasurables.get(i3)).measure(constraints));
        }
        if (rightPlaceables.isEmpty()) {
            obj = null;
        } else {
            obj = rightPlaceables.get(0);
            int width3 = ((Placeable) obj).width;
            int lastIndex2 = CollectionsKt.lastIndex(rightPlaceables);
            if (1 <= lastIndex2) {
                int i4 = 1;
                while (true) {
                    Object next2 = rightPlaceables.get(i4);
                    int width4 = ((Placeable) next2).width;
                    if (width3 < width4) {
                        obj = next2;
                        width3 = width4;
                    }
                    if (i4 == lastIndex2) {
                        break;
                    }
                    i4++;
                }
            }
        }
        Placeable placeable2 = (Placeable) obj;
        int rightMaxWidth = placeable2 != null ? placeable2.width : 0;
        // The same search runs over the right children by height; heights 20 and 30 give
        // rightHeight 30.
        if (rightPlaceables.isEmpty()) {
            obj = null;
        } else {
            obj = rightPlaceables.get(0);
            int height = ((Placeable) obj).height;
            int lastIndex3 = CollectionsKt.lastIndex(rightPlaceables);
            if (1 <= lastIndex3) {
                int i5 = 1;
                while (true) {
                    Object next3 = rightPlaceables.get(i5);
                    int height2 = ((Placeable) next3).height;
                    if (height < height2) {
                        obj = next3;
                        height = height2;
                    }
                    if (i5 == lastIndex3) {
                        break;
                    }
                    i5++;
                }
            }
        }
        Placeable rightPlaceable = (Placeable) obj;
        int rightHeight = rightPlaceable != null ? rightPlaceable.height : 0;
        // Example: with left widths 40 and 60, right widths 100 and 80, and gaps rounding to 8 and
        // 12 px, the width is max(8, 60) + 12 + 100 = 172.
        int spacing = Math.max($this$Layout.roundToPx(SpacingDefaults.verticalGap), leftMax) + $this$Layout.roundToPx(PaneSpacing.itemSpacing) + rightMaxWidth;
        // With an empty left pane, shift back by half of both gaps
        int currentOffset = leftMax == 0 ? -($this$Layout.roundToPx(SpacingDefaults.verticalGap) + $this$Layout.roundToPx(PaneSpacing.itemSpacing)) / 2 : 0;
        // With those gaps and no left children, currentOffset is -(20) / 2 = -10. An odd sum such
        // as 21 also gives -10, because integer division truncates toward zero.
        Integer previousOffset = lastOffset;
        if (previousOffset == null) {
            lastOffset = currentOffset;
        } else {
            int intValue = previousOffset.intValue();
            Animatable<Integer, Vector1D> offsetAnimatable = animatable;
            if (offsetAnimatable == null) {
                // Created lazily on the second measure, starting from the stored first offset.
                offsetAnimatable = new Animatable<>(Integer.valueOf(intValue), VectorConverters.intConverter, null, 12);
                animatable = offsetAnimatable;
            }
            // A launch happens only while the animatable's current value differs from this pass's
            // offset; equal values launch nothing.
            if (((Number) offsetAnimatable.valueState.getValue()).intValue() != currentOffset) {
                BuildersKt.launch(scope, null, new OffsetAnimationEffect(offsetAnimatable, currentOffset, null), 3);
            }
        }
        // Placement gets both placeable lists, the measure scope, this policy, currentOffset and
        // rightHeight, and no alignment lines are reported.
        return $this$Layout.layout(spacing, rightHeight, EmptyMap.INSTANCE, new TwoPanePlacement(leftPlaceables, $this$Layout, this, currentOffset, rightPlaceables, rightHeight));
    }
}

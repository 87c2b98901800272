/*
 * Base modifier node whose four final intrinsic-size methods forward the given width or height
 * unchanged to the measurable. The node therefore reports its content's intrinsic sizes as they
 * are, and subclasses cannot override these methods.
 */
package app.core;

import ui.modifier.Modifier;

public abstract class ScrollNodeBase extends Modifier.Node implements node.MeasuringNode {
    @Override
    public final int minIntrinsicHeight(node.IntrinsicScope scope, layout.MeasurableSource measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicWidth(node.IntrinsicScope scope, layout.MeasurableSource measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicHeight(node.IntrinsicScope scope, layout.MeasurableSource measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicWidth(node.IntrinsicScope scope, layout.MeasurableSource measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }
}

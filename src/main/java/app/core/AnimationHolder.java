/*
 * Holds one mutable state value that starts as a packed offset of zero.
 */
package app.core;

import app.database.CommonUtils;

public final class AnimationHolder implements BaseSpec {

    public final runtime.MutableValue state = CommonUtils.createMutableState(new unit.PackedOffset(0L));

    public AnimationHolder() {
    }
}

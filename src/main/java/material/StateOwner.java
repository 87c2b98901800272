/*
 * Owns one MutableState that starts as null and is created after Setup.ensure() has run.
 */
package material;

import app.database.CommonUtils;

import runtime.MutableState;

import segment.Setup;

public final class StateOwner {
    public final MutableState state;

    public StateOwner() {
        Setup.ensure();
        state = CommonUtils.createMutableState(null);
    }
}

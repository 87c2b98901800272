/*
 * Invoking it with a Composer shows DeviceListDialog.showDeviceList with the stored callback,
 * modifier companion and painter.
 */
package app.compose.wrap;

import functions.Function0;
import functions.Function2;

import app.util.Painter;

import runtime.Composer;

import ui.modifier.Modifier;

import util.Unit;

public final class StateWrapper implements Function2 {
    public final Function0 content;
    public final Modifier.Companion state;
    public final Painter modifier;

    public StateWrapper(Function0 function0, Modifier.Companion companion, Painter painter, int i) {
        this.content = function0;
        this.state = companion;
        this.modifier = painter;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from D.d_2.r applied to a fixed 7, and the caller's value plays no part.
        int changedFlags = D.d_2.r(7);
        DeviceListDialog.showDeviceList(this.content, this.state, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

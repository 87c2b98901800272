/*
 * Replays DismissibleItemKt.SwipeDismissibleItem with the S2_2 value and the modifier captured at
 * construction, passing d_2.r(1) as flags and ignoring the composer's changed value.
 */
package app.toolbar;

import Eg.Unit;

import Sg.Function2;

import material.S2_2;

import ui.modifier.Modifier;

import f0.Composer;

import D.d_2;

public final class ToolbarIcon implements Function2 {
    public final S2_2 painter;
    public final Modifier onClick;

    /**
     * key is accepted but not stored, so it has no effect on invoke.
     */
    public ToolbarIcon(S2_2 painterResources, Modifier onClick, int key) {
        this.painter = painterResources;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int i = d_2.r(1);

        S2_2 type = painter;
        Modifier adapter = onClick;

        // The S2_2 value comes first and the modifier second, followed by the composer and the
        // flags.
        DismissibleItemKt.SwipeDismissibleItem(type, adapter, composer, i);

        return Unit.a;
    }
}

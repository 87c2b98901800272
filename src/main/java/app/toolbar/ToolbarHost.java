/*
 * Replays DismissibleItemKt.DismissibleItem with the click callback, the modifier companion and
 * the b_2 value captured at construction. It passes d_2.r(385) as the flags and a trailing 0, and
 * drops the composer's changed value.
 */
package app.toolbar;

import Eg.Unit;

import Sg.Function0;
import Sg.Function2;

import ui.modifier.Modifier;

import n0.b_2;

import f0.Composer;

import D.d_2;

public final class ToolbarHost implements Function2 {
    public final Function0 onClick;
    public final Modifier.Companion icon;
    public final b_2 label;

    /**
     * The changed parameter is not stored. The flags passed on are the same on every call.
     */
    public ToolbarHost(Function0 onClick, Modifier.Companion icon, b_2 composableLambda, int changed) {
        this.onClick = onClick;
        this.icon = icon;
        label = composableLambda;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be an Integer: the cast on the next line throws otherwise, even though
        // the value is unused.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int compressed = d_2.r(385);

        b_2 text = label;
        Modifier.Companion iconModifier = icon;

        // Argument order is the callback, the modifier companion, the b_2 value, the composer,
        // then the flags.
        DismissibleItemKt.DismissibleItem(onClick, iconModifier, text, composer, compressed, 0);
        return Unit.a;
    }
}

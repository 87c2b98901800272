package app.ui.divider;

import recompose.ComposerKt;

import util.Unit;

import functions.Function2;

import runtime.Composer;

import ui.modifier.Modifier;

/**
 * Restart block that reruns Divider with the captured modifier.
 */
public final class DividerContentLambda implements Function2 {
    public final Modifier modifier;

    /**
     * The int argument is not stored, so a restart never sees the original flags.
     */
    public DividerContentLambda(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The restart flag word is always 7, whatever flags Divider was called with.
        int updatedFlags = ComposerKt.updateChangedFlags(7);
        DividerKt.Divider(this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

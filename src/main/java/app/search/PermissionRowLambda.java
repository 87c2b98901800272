/*
 * Restart callback for SearchDialogKt.SearchDialog that replays the dismiss callback and the
 * companion modifier.
 */
package app.search;

import recompose.ComposerKt;

import util.Unit;

import functions.Function0;
import functions.Function2;

import runtime.Composer;

import ui.modifier.Modifier;

public final class PermissionRowLambda implements Function2 {
    public final Function0 onDismiss;
    public final Modifier.ModifierCompanion style;
    public final int flags;

    public PermissionRowLambda(Function0 function0, Modifier.ModifierCompanion modifierCompanion, int i) {
        this.onDismiss = function0;
        this.style = modifierCompanion;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags is the stored changed mask. ORing in 1 sets its lowest bit, so 2 becomes 3 before
        // updateChangedFlags.
        int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        SearchDialogKt.SearchDialog(this.onDismiss, this.style, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

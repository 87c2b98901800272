package app.search;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Restart block that reruns SearchDialog with the captured dismiss callback and style.
 */
public final class PermissionRowLambda implements Function2 {
    public final Function0 onDismiss;
    public final Modifier.Companion style;
    public final int flags;

    public PermissionRowLambda(Function0 function0, Modifier.Companion modifierCompanion, int i) {
        this.onDismiss = function0;
        this.style = modifierCompanion;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags becomes the changed-flag word with bit 0 set, so 2 becomes 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SearchDialogKt.SearchDialog(this.onDismiss, this.style, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

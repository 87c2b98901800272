/*
 * Restart lambda that re-invokes one of two composables with the three captured objects, chosen by
 * kind. Kind 0 casts them to Function0, Modifier.Companion and StateViewModel for DialogScreen.
 * Any other kind casts them to two Strings and a Modifier for drawCaptionRow. The flags
 * constructor argument is not stored.
 */
package app.ui.dialog;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dialog2.BackScreenContent;

import app.ui.StateViewModel;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class DialogLambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object provider;
    public final Object state;

    public DialogLambda(Object owner, Object state, Object provider, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passing 1 marks the re-invocation as forced rather than reusing the original
                // changed flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DialogScreenKt.DialogScreen((Function0) this.owner, (Modifier.Companion) this.state, (StateViewModel) this.provider, composer, flags, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                BackScreenContent.drawCaptionRow((String) this.owner, (String) this.state, (Modifier) this.provider, composer2, flags2, 0);
                return Unit.INSTANCE;
        }
    }
}

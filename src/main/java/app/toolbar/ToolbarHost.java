package app.toolbar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToolbarHost implements Function2 {
    public final Function0 onClick;
    public final Modifier.Companion icon;
    public final ComposableLambdaImpl label;

    public ToolbarHost(Function0 onClick, Modifier.Companion icon, ComposableLambdaImpl composableLambda, int changed) {
        this.onClick = onClick;
        this.icon = icon;
        label = composableLambda;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A fixed 385 goes through RecomposeScopeImplKt.r on every call instead of a caller value. 385 is odd, so
        // the low bit that other wrappers force with | 1 is already set.
        int compressed = RecomposeScopeImplKt.updateChangedFlags(385);

        ComposableLambdaImpl text = label;
        Modifier.Companion iconModifier = icon;

        DismissibleItemKt.DismissibleItemWithDelete(onClick, iconModifier, text, composer, compressed);
        return Unit.INSTANCE;
    }
}

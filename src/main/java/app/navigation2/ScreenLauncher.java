/*
 * Restart lambda that renders the empty-state view with the captured name, modifier and click
 * action. It passes change flags computed from the constant 1, and the constructor's int argument
 * is not stored.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.ComposeFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLauncher implements Function2 {
    public final String $name;
    public final Modifier $modifier;
    public final Function0 $onClick;

    public ScreenLauncher(int i, Function0 function0, String str, Modifier modifier) {
        this.$name = str;
        this.$modifier = modifier;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int flags = ComposeFlags.updateChangedFlags(1);
        String name = this.$name;
        Modifier modifier = this.$modifier;
        // The argument order differs from the field order: flags first, then click action,
        // composer, name and modifier.
        EmptyStateView.EmptyState(flags, this.$onClick, $composer, name, modifier);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda that calls CloseFullPlayerOnBackPress again with the captured flag and back
 * callback.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final boolean $arePlaylistsComplete;
    public final Function0 $onBack;

    public ScreenContent(boolean z, Function0 function0, int i) {
        this.$arePlaylistsComplete = z;
        this.$onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change flags are computed from the constant 1. The incoming integer is only unboxed
        // and is otherwise not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        AppNavigationKt.CloseFullPlayerOnBackPress(this.$arePlaylistsComplete, this.$onBack, composer, flags);
        return Unit.INSTANCE;
    }
}

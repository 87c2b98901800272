package D;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Forwarder for Kotlin code in compiled form: the runtime's updateChangedFlags, which the compiled
 * restart lambdas call and which Kotlin outside the runtime can't name.
 */
public final class d_2 {
    private d_2() {
    }

    public static int r(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

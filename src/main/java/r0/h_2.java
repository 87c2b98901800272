package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Forwarder for Kotlin code in compiled form: materializeModifier, which the Layout composable's
 * inlined body uses (published for inlining only, so Kotlin outside the library can't name it).
 */
public final class h_2 {
    private h_2() {
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}

package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Forwarder for Kotlin code in compiled form: the Box content scope (BoxScopeInstance) that Box's
 * inlined body hands to its content, which Kotlin outside the library can't name.
 */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** BoxScope.align(alignment). */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}

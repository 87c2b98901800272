package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

/**
 * Forwarder for code in compiled form: Modifier.padding(...) by its compiled signatures (the
 * Dp parameters give them names Java and compiled-form Kotlin can't spell).
 */
public final class e_2 {
    private static final MethodHandle ALL = find("padding-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle SYMMETRIC = find("padding-VpY3zN4", Modifier.class, float.class, float.class);
    private static final MethodHandle SYMMETRIC_DEFAULT = find("padding-VpY3zN4$default", Modifier.class, float.class,
            float.class, int.class, Object.class);
    private static final MethodHandle SIDES_DEFAULT = find("padding-qDBjuR0$default", Modifier.class, float.class,
            float.class, float.class, float.class, int.class, Object.class);

    private e_2() {
    }

    private static MethodHandle find(String name, Class<?>... parameters) {
        return material.Compiled.find(PaddingKt.class, name, Modifier.class, parameters);
    }

    /** padding(all). */
    public static Modifier e(Modifier modifier, float all) {
        return (Modifier) material.Compiled.call(ALL, modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static Modifier f(Modifier modifier, float horizontal, float vertical) {
        return (Modifier) material.Compiled.call(SYMMETRIC, modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with its mask of defaulted parameters. */
    public static Modifier g(Modifier modifier, float horizontal, float vertical, int defaults) {
        return (Modifier) material.Compiled.call(SYMMETRIC_DEFAULT, modifier, horizontal, vertical, defaults, null);
    }

    /** padding(start, top, end, bottom) with its mask of defaulted parameters. */
    public static Modifier i(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return (Modifier) material.Compiled.call(SIDES_DEFAULT, modifier, start, top, end, bottom, defaults, null);
    }
}

package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

/**
 * Forwarder for code in compiled form: the size modifiers by their compiled signatures (the Dp
 * parameters give them names Java and compiled-form Kotlin can't spell), and the shared fill
 * elements that fillMaxWidth() and fillMaxSize() apply.
 */
public final class f_2 {
    /** Modifier.fillMaxWidth(). */
    public static final Modifier a = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
    /** Modifier.fillMaxSize(). */
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    private static final MethodHandle HEIGHT = find("height-3ABfNKs");
    private static final MethodHandle SIZE = find("size-3ABfNKs");

    private f_2() {
    }

    private static MethodHandle find(String name) {
        return material.Compiled.find(SizeKt.class, name, Modifier.class, new Class<?>[] {Modifier.class, float.class});
    }

    /** Modifier.height(height). */
    public static Modifier c(Modifier modifier, float height) {
        return (Modifier) material.Compiled.call(HEIGHT, modifier, height);
    }

    /** Modifier.size(size). */
    public static Modifier l(Modifier modifier, float size) {
        return (Modifier) material.Compiled.call(SIZE, modifier, size);
    }
}

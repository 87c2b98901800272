/*
 * Applies Modifier.background with a color and shape by calling the compiled method
 * background-bw27NRU through a method handle that is found once, when the class loads.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;

/** Forwarder for code in compiled form: Modifier.background(color, shape) by its compiled signature. */
public final class a_2 {
    /**
     * The color is a plain long here, matching the long parameter of the compiled signature.
     */
    private static final MethodHandle BACKGROUND = material.Compiled.find(BackgroundKt.class, "background-bw27NRU",
            Modifier.class, new Class<?>[] {Modifier.class, long.class, Shape.class});

    private a_2() {
    }

    public static Modifier b(Modifier modifier, long color, Shape shape) {
        return (Modifier) material.Compiled.call(BACKGROUND, modifier, color, shape);
    }
}

package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.util.Arrays;

/**
 * Forwarder for code in compiled form: Modifier.graphicsLayer(...) with its mask of defaulted
 * parameters, by its compiled signature. The callers pass the first five floats, the shape and
 * clip; the other parameters take their defaults.
 */
public final class a_2 {
    private static final MethodHandle LAYER;

    static {
        Class<?>[] p = new Class<?>[20];
        p[0] = Modifier.class;
        Arrays.fill(p, 1, 11, float.class);
        p[11] = long.class;
        p[12] = Shape.class;
        p[13] = boolean.class;
        p[14] = RenderEffect.class;
        p[15] = long.class;
        p[16] = long.class;
        p[17] = int.class;
        p[18] = int.class;
        p[19] = Object.class;
        LAYER = material.Compiled.find(GraphicsLayerModifierKt.class, "graphicsLayer-Ap8cVGQ$default", Modifier.class, p);
    }

    private a_2() {
    }

    public static Modifier b(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX,
            float translationY, Shape shape, boolean clip, int defaults) {
        return (Modifier) material.Compiled.call(LAYER, modifier, scaleX, scaleY, alpha, translationX, translationY, 0f, 0f,
                0f, 0f, 0f, 0L, shape, clip, null, 0L, 0L, 0, defaults | 0x1e7e0, null);
    }
}

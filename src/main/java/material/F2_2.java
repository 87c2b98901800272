package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

/** Forwarder for Kotlin code in compiled form: material3 Surface by its compiled signature. */
public final class F2_2 {
    private static final MethodHandle SURFACE = Compiled.find(SurfaceKt.class, "Surface-T9BRK9s", Modifier.class,
            Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class,
            Composer.class, int.class, int.class);

    private F2_2() {
    }

    /** The callers leave the border out: it takes its default. */
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Function2 content, Composer composer, int changed, int defaults) {
        Compiled.call(SURFACE, modifier, shape, color, contentColor, tonalElevation, shadowElevation, null, content,
                composer, changed, defaults | 0x40);
    }
}

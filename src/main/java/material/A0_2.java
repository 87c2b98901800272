package material;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;

/** Forwarder for Kotlin code in compiled form: IconButtonDefaults.iconButtonColors by its compiled signature. */
public final class A0_2 {
    private static final MethodHandle COLORS;

    static {
        try {
            COLORS = java.lang.invoke.MethodHandles.publicLookup().findVirtual(IconButtonDefaults.class,
                    "iconButtonColors-ro_MJ88", java.lang.invoke.MethodType.methodType(IconButtonColors.class, long.class,
                            long.class, long.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private A0_2() {
    }

    /** The callers pass the container and content colors; the disabled colors take their defaults. */
    public static IconButtonColors a(long containerColor, long contentColor, Composer composer, int defaults) {
        return (IconButtonColors) Compiled.call(COLORS, IconButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L,
                composer, 0, defaults | 0xc);
    }
}

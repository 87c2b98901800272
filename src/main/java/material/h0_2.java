package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import java.lang.invoke.MethodHandle;
import java.util.Arrays;

/**
 * Forwarder for code in compiled form: lightColorScheme(...) with its masks of defaulted colors,
 * by its compiled signature. The callers pass 32 colors: the first 22 roles (primary through
 * inverseOnSurface) and the last 10 (outline through surfaceDim); the four error roles between
 * them are left out and take their defaults.
 */
public final class h0_2 {
    private static final MethodHandle LIGHT;

    static {
        Class<?>[] p = new Class<?>[39];
        Arrays.fill(p, 0, 36, long.class);
        p[36] = int.class;
        p[37] = int.class;
        p[38] = Object.class;
        LIGHT = Compiled.find(ColorSchemeKt.class, "lightColorScheme-C-Xl9yA$default", ColorScheme.class, p);
    }

    private h0_2() {
    }

    public static ColorScheme e(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9,
            long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20,
            long c21, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35,
            int defaults, int defaults1) {
        return (ColorScheme) Compiled.call(LIGHT, c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16,
                c17, c18, c19, c20, c21, 0L, 0L, 0L, 0L, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35,
                defaults | 0x3c00000, defaults1, null);
    }
}

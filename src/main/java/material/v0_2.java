package material;

import java.lang.invoke.MethodHandle;

/** Forwarder for code in compiled form: material3's setLuminance(color, luminance) by its compiled signature. */
public final class v0_2 {
    private static final MethodHandle SET_LUMINANCE = Compiled.find(
            androidx.compose.material3.DynamicTonalPaletteKt.class, "setLuminance-DxMtmZc", long.class,
            new Class<?>[] {long.class, float.class});

    private v0_2() {
    }

    public static long a(long color, float luminance) {
        return (Long) Compiled.call(SET_LUMINANCE, color, luminance);
    }
}

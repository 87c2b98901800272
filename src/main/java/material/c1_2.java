/*
 * Holds one handle per indicator, both resolved when the class loads: a draws the circular
 * indicator and b draws the linear one, whose progress comes from a lambda.
 */
package material;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Forwarder for code in compiled form: material3 progress indicators by their compiled signatures. */
public final class c1_2 {
    private static final MethodHandle CIRCULAR = Compiled.find(ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", Modifier.class, long.class, float.class, long.class, int.class,
            Composer.class, int.class, int.class);
    private static final MethodHandle LINEAR = Compiled.find(ProgressIndicatorKt.class,
            "LinearProgressIndicator-GJbTh5U", Function0.class, Modifier.class, long.class, long.class, int.class,
            float.class, Function1.class, Composer.class, int.class, int.class);

    private c1_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        // The caller's defaults mask is passed through as it is.
        Compiled.call(CIRCULAR, modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    public static void b(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Function1 drawStopIndicator, Composer composer, int changed) {
        // The mask is fixed at 0, so no parameter of the linear indicator takes its default:
        // callers must supply each one, drawStopIndicator included.
        Compiled.call(LINEAR, progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer,
                changed, 0);
    }
}

package material;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import java.lang.invoke.MethodHandle;

/**
 * Forwarder for code in compiled form: material3 Icon(painter, contentDescription, modifier, tint)
 * by its compiled signature, whose JVM name (Icon-ww6aTOc) neither Kotlin nor Java can spell.
 */
public final class D0_2 {
    private static final MethodHandle ICON = Compiled.find(IconKt.class, "Icon-ww6aTOc", Painter.class, String.class,
            Modifier.class, long.class, Composer.class, int.class, int.class);

    private D0_2() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Compiled.call(ICON, painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

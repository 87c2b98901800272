/*
 * Binds material3's String Text to a handle once and lets callers pass only the parameters they
 * use. The others are filled with null and marked as defaulted.
 */
package material;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

/** Forwarder for code in compiled form: material3 Text(String, ...) by its compiled signature. */
public final class z3_2 {
    /**
     * The three trailing ints are the two changed masks followed by the defaults mask, and their
     * order must match the call below.
     */
    private static final MethodHandle TEXT = Compiled.find(TextKt.class, "Text--4IGK_g", String.class, Modifier.class,
            long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class,
            TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class,
            Composer.class, int.class, int.class, int.class);

    private z3_2() {
    }

    /** The callers leave fontStyle, fontFamily, textAlign and onTextLayout out; they take their defaults. */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // 0x8250 sets bits 4, 6, 9 and 15, which in TEXT's parameter order are fontStyle,
        // fontFamily, textAlign and onTextLayout, the slots passed as null here. The or keeps the
        // caller's own bits for the other parameters.
        Compiled.call(TEXT, text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, textDecoration, null,
                lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1,
                defaults | 0x8250);
    }
}

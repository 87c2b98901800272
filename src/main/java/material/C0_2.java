package material;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Forwarder for Kotlin code in compiled form: material3 IconButton by its compiled signature. */
public final class C0_2 {
    private C0_2() {
    }

    /** The callers leave the interaction source out: it takes its default. */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content,
            Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composer, changed, defaults | 0x10);
    }
}

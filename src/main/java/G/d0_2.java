package G;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Forwarder for Kotlin code in compiled form: foundation Image(painter, ...) by its compiled signature. */
public final class d0_2 {
    private d0_2() {
    }

    /** The callers leave the color filter out: it takes its default. */
    public static void a(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed,
                defaults | 0x40);
    }
}

package W0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Forwarder for Kotlin code in compiled form: painterResource by its compiled signature. */
public final class c_2 {
    private c_2() {
    }

    public static Painter a(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}

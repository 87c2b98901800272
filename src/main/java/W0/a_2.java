package W0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** Forwarder for Kotlin code in compiled form: colorResource by its compiled signature. */
public final class a_2 {
    private a_2() {
    }

    public static long a(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}

package H6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

/** Forwarder for Kotlin code in compiled form: dimensionResource by its compiled signature. */
public final class c_2 {
    private c_2() {
    }

    public static float d(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }
}

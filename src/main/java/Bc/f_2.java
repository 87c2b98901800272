package Bc;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Forwarder for code in compiled form: Modifier.clip(shape) (androidx.compose.ui.draw.ClipKt). */
public final class f_2 {
    private f_2() {
    }

    public static Modifier i(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}

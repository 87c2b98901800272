package Q4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import app.image.compose.AsyncImageKt;

/**
 * Forwarder for code in compiled form: the app's AsyncImage (app.image.compose) by its compiled
 * signature.
 */
public final class s_2 {
    private s_2() {
    }

    public static void a(Object model, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer, int changed, int defaults) {
        AsyncImageKt.AsyncImage(model, contentDescription, modifier, contentScale, composer, changed, defaults);
    }
}

package app.resources;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.Resources_androidKt;

/**
 * Compiled-form callers' way to the composition's Resources: hands on to Compose's own
 * resources() (the LocalContext's resources, read in the caller's composition).
 */
public final class ComposeResources {
    private ComposeResources() {
    }

    public static Resources resources(Composer composer) {
        return Resources_androidKt.resources(composer, 0);
    }
}

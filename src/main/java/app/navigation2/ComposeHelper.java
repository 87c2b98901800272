package app.navigation2;

import androidx.compose.runtime.Composer;

/**
 * Closes the open replaceable group, opens the next one under key and checks value in it.
 */
public final class ComposeHelper {
    public static boolean changedWithKey(Composer composer, int key, Object value) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.changed(value);
    }
}

/*
 * Builds three composable lambdas once, during class initialisation. Each wraps one of the
 * stateless painter singletons under its own fixed key, so every use shares the same lambda
 * objects.
 */
package app.icons;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class IconDefaults {
    public static final ComposableLambdaImpl defaultIcon;
    public static final ComposableLambdaImpl selectedIcon;
    public static final ComposableLambdaImpl disabledIcon;

    static {
        DefaultIconPainter defaultPainter = DefaultIconPainter.INSTANCE;
        // The three keys differ, so the three lambdas are told apart by key as well as by the
        // painter they wrap.
        defaultIcon = new ComposableLambdaImpl(543300927, false, defaultPainter);
        selectedIcon = new ComposableLambdaImpl(737920183, false, SelectedIconPainter.INSTANCE);
        disabledIcon = new ComposableLambdaImpl(913777573, false, DisabledIconPainter.INSTANCE);
    }
}

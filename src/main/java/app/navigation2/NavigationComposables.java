/*
 * Holds two composable lambdas created once at class load: one wraps DefaultScreenLambda.INSTANCE
 * and the other AltScreenLambda.INSTANCE, each under its own fixed key.
 */
package app.navigation2;

public final class NavigationComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl screenLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-967794556, false, DefaultScreenLambda.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondScreenLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1584115299, false, AltScreenLambda.INSTANCE);
}

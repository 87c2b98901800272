/*
 * Holds one composable lambda wrapping IconLambda.INSTANCE, created once at class load under a
 * fixed key.
 */
package app.navigation2;

public final class IconComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl iconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-906121011, false, IconLambda.INSTANCE);
}

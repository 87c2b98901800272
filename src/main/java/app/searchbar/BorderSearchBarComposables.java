/*
 * Wraps the empty EmptyContentLambdaTwo body in a ComposableLambdaImpl at class load and exposes
 * it as borderSearchBarComposable.
 */
package app.searchbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class BorderSearchBarComposables {
    public static final ComposableLambdaImpl borderSearchBarComposable;

    static {
        new ComposableLambdaImpl(1598626377, false, EmptyContentLambdaOne.instance);
        borderSearchBarComposable = new ComposableLambdaImpl(385737117, false, EmptyContentLambdaTwo.instance);
        new ComposableLambdaImpl(-1411522515, false, EmptyContentLambdaThree.instance);
    }
}

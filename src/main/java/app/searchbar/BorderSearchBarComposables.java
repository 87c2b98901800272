package app.searchbar;

import n0.b_2;

public final class BorderSearchBarComposables {
    public static final b_2 borderSearchBarComposable;

    static {
        // Only the second instance is kept; the first and third are built and discarded.
        new b_2(1598626377, EmptyContentLambdaOne.instance, false);
        borderSearchBarComposable = new b_2(385737117, EmptyContentLambdaTwo.instance, false);
        new b_2(-1411522515, EmptyContentLambdaThree.instance, false);
    }
}

/*
 * Empty composable body held by borderSearchBarComposable; it can only skip.
 */
package app.searchbar;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContentLambdaTwo implements Function2 {
    public static final EmptyContentLambdaTwo instance = new EmptyContentLambdaTwo();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, changed 10 gives 10 & 3 = 2 and may skip, while 9 gives 1 and never does.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

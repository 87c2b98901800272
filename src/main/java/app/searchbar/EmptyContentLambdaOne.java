/*
 * Composable body with no content; skipping is its only effect.
 */
package app.searchbar;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContentLambdaOne implements Function2 {
    public static final EmptyContentLambdaOne instance = new EmptyContentLambdaOne();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, changed 6 gives 6 & 3 = 2, so a skipping composer jumps ahead, while 7
        // gives 3 and nothing is skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

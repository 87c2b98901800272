/*
 * Composable body that draws nothing and can only skip its group.
 */
package app.searchbar;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContentLambdaThree implements Function2 {
    public static final EmptyContentLambdaThree instance = new EmptyContentLambdaThree();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Worked case: changed 2 gives 2 & 3 = 2, so a skipping composer jumps ahead, while 3
        // gives 3 and nothing is skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

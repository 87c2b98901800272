/*
 * Compose content lambda that draws HeaderBarKt.HeaderBar with a string resource as its text, a
 * plain Modifier and the stored action.
 */
package ui.screen.content;

import app.radio.drawer.HeaderBarKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageComposable implements Function2 {

    public final Function0<Unit> retryAction;

    public ErrorMessageComposable(Function0<Unit> function0) {
        this.retryAction = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips drawing when the low two changed bits equal 2 and the composer may skip. For
        // example, flags 6 skip, while flags 3 redraw.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The stored retryAction is passed in fourth place, after a null third argument. The
            // text is resolved from the resource on each composition.
            HeaderBarKt.HeaderBar(
                    StringResources_androidKt.stringResource(2131886878, composer, 0),
                    modifierCompanion,
                    null,
                    this.retryAction,
                    composer,
                    432,
                    4);
        }
        return Unit.INSTANCE;
    }
}

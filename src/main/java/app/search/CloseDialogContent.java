package app.search;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * CloseDialogLambda as the dialog scaffold's content. The Compose compiler gives a class that
 * implements a composable function type no bridge for the erased Function3.invoke(Object, Object,
 * Object) the scaffold calls, so this hands that call on to the class's compiled invoke.
 */
public final class CloseDialogContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final CloseDialogLambda content;

    public CloseDialogContent(Function0<Unit> onClose) {
        this.content = new CloseDialogLambda(onClose);
    }

    @Override
    public Unit invoke(PaddingValues contentPadding, Composer composer, Integer changed) {
        content.invoke(contentPadding, composer, changed);
        return Unit.INSTANCE;
    }
}

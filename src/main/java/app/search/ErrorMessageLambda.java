/*
 * Draws an action button that, when clicked, passes the captured message to the onError callback.
 * Its modifier is built from the Modifier companion, a color resource, Brush.DEFAULT and a
 * dimension resource. The click handler is a ClickAction of kind 0, remembered across passes.
 */
package app.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import widgets.ActionButton;

public final class ErrorMessageLambda implements Function2 {
    public final Function1<String, Unit> onError;
    public final String message;

    public ErrorMessageLambda(Function1<String, Unit> function1, String str) {
        this.onError = function1;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped when the mask's low two bits are 2 and the composer can skip;
        // otherwise the button is redrawn.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Brush.Default defaultBrush = Brush.DEFAULT;
            Modifier paddedModifier = androidx.compose.foundation.layout.f_2.l(androidx.compose.foundation.a_2.b(companion, ColorResources_androidKt.colorResource(2131100095, composer, 0), defaultBrush), PrimitiveResources_androidKt.dimensionResource(2131166787, composer, 0));
            composer.startReplaceGroup(-1549280497);
            Function1<String, Unit> callback = this.onError;
            boolean callbackChanged = composer.changed(callback);
            String str = this.message;
            // The single | makes both changed calls run, so each compared value keeps its slot. A
            // new callback or a new message rebuilds the ClickAction.
            boolean anyChanged = callbackChanged | composer.changed(str);
            Object remembered = composer.rememberedValue();
            if (anyChanged || remembered == Composer.EmptyValue.EMPTY) {
                // Kind 0 makes ClickAction call the callback with str on each click.
                remembered = new ClickAction(0, callback, str);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // The button content is the shared SearchSingletons.iconTextContent, with false and
            // null in its third and fourth places and the masks 196608 and 28.
            ActionButton.render(onClick, paddedModifier, false, null, SearchSingletons.iconTextContent, composer, 196608, 28);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Shows the device dialog driven by a CastDialogUiState: on each composition it reads the current
 * value from a State and passes it, with the stored painter and action, to DeviceDialog.
 */
package app.compose.wrap;

import app.cast2.CastDialogUiState;

import device.picker.DeviceDialogKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.util.Painter;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ContentWrapper implements Function2 {
    public final Painter content;
    public final Function0<Unit> action;
    public final State theme;

    /**
     * The painter argument becomes content, the Function0 becomes action, and theme holds the
     * State read in invoke.
     */
    public ContentWrapper(Painter modifier, Function0 content, State theme) {
        this.content = modifier;
        this.action = content;
        this.theme = theme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The cast expects the State to hold a CastDialogUiState, and any other value throws
            // ClassCastException.
            DeviceDialogKt.DeviceDialog((CastDialogUiState) this.theme.getValue(), this.content, this.action, Modifier.Companion, composer, 3072);
        }
        return Unit.INSTANCE;
    }
}

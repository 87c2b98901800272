package ui.quarotix;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.state.KeepListeningAudioItemState;

/**
 * Draws one QuaroTixItem from the stored item state, callback and modifier companion each time
 * it is invoked.
 */
public final class BannerRetryTask implements Function2 {
    public final androidx.compose.ui.Modifier.Companion option;
    public final KeepListeningAudioItemState service;
    public final Function1 callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Derived from the constant 1. The constructor's last int is never stored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        KeepListeningAudioItemState keepListeningAudioItemState = this.service;
        Function1 function1 = this.callback;
        androidx.compose.ui.Modifier.Companion modifierCompanion = this.option;
        QuaroTixContent.QuaroTixItem(keepListeningAudioItemState, function1, modifierCompanion, composer, changed);
        return Unit.INSTANCE;
    }

    public BannerRetryTask(KeepListeningAudioItemState keepListeningAudioItemState, Function1 function1, androidx.compose.ui.Modifier.Companion modifierCompanion, int i) {
        this.service = keepListeningAudioItemState;
        this.callback = function1;
        this.option = modifierCompanion;
    }
}

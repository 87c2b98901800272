package ui.delayrequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.delay.viewmodel.DelayDialogViewModel;

public final class SliderStateTask implements Function2 {
    public final DelayDialogViewModel state;
    public final androidx.compose.ui.Modifier.Companion option;
    public final boolean visible;
    public final boolean enabled;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final Function0 onCancel;
    public final Function0 onFinish;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
        DelayDialogViewModel delayDialogViewModel = this.state;
        Function0 function0 = this.onFinish;
        androidx.compose.ui.Modifier.Companion modifierCompanion = this.option;
        // Argument order differs from the constructor's: enabled comes before visible, and the
        // view model goes last, after the modifier companion.
        DelayRequestDialog.ShowDelayRequest(this.enabled, this.visible, this.onStart, this.onEnd, this.onCancel, function0, modifierCompanion, delayDialogViewModel, composer, changed);
        return Unit.INSTANCE;
    }

    /**
     * enabled comes first and visible second. Swapping the two booleans at a call site still
     * compiles but changes which flag is which.
     */
    public SliderStateTask(boolean z, boolean z2, Function1 function1, Function1 function12, Function0 function0, Function0 function02, androidx.compose.ui.Modifier.Companion modifierCompanion, DelayDialogViewModel delayDialogViewModel, int i) {
        this.enabled = z;
        this.visible = z2;
        this.onStart = function1;
        this.onEnd = function12;
        this.onCancel = function0;
        this.onFinish = function02;
        this.option = modifierCompanion;
        this.state = delayDialogViewModel;
    }
}

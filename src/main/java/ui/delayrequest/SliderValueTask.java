/*
 * Handles a two-Float slider callback by storing the second value in the delay dialog view model
 * and then forwarding the first value to the wrapped listener, returning Unit.INSTANCE.
 */
package ui.delayrequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.ViewModelKt;

import app.delay.viewmodel.DelayDialogViewModel;

public final class SliderValueTask implements Function2 {
    public final Function1 onChange;
    public final DelayDialogViewModel state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Float) obj).getClass();
        float floatValue = ((Float) obj2).floatValue();
        DelayDialogViewModel delayDialogViewModel = this.state;
        delayDialogViewModel.setSelectedDelay(floatValue);
        // The view model receives obj2 while the listener receives obj, so with arguments 3.0 and
        // 5.0 the delay is set to 5.0 and the listener gets 3.0.
        this.onChange.invoke((Float) obj);
        return Unit.INSTANCE;
    }

    public SliderValueTask(DelayDialogViewModel delayDialogViewModel, Function1 function1) {
        this.state = delayDialogViewModel;
        this.onChange = function1;
    }
}

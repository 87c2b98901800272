/*
 * Handles a single Float from a slider by storing it in the delay dialog view model and then
 * passing the same boxed value on to the wrapped callback, returning Unit.INSTANCE.
 */
package ui.delayrequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModelKt;

import app.delay.viewmodel.DelayDialogViewModel;

public final class SliderChangeListener implements Function1 {
    public final Function1 onChange;
    public final DelayDialogViewModel state;

    @Override
    public final Object invoke(Object obj) {
        Float value = (Float) obj;
        // Unboxing throws NullPointerException on a null argument, so neither the view model nor
        // the callback is reached in that case.
        float floatValue = value;
        DelayDialogViewModel delayDialogViewModel = this.state;
        // The view model's setter runs before the listener is called, so the listener fires after
        // the view model has been told the new delay.
        delayDialogViewModel.setSelectedDelay(floatValue);
        this.onChange.invoke(value);
        return Unit.INSTANCE;
    }

    public SliderChangeListener(DelayDialogViewModel delayDialogViewModel, Function1 function1) {
        this.state = delayDialogViewModel;
        this.onChange = function1;
    }
}

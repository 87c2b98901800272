package ui.delayrequest;

import Eg.D_2;

import Sg.l_2;

import androidx.lifecycle.T_2;

import app.delay.viewmodel.DelayDialogViewModel;
import app.delay.viewmodel.SetSelectedDelayCoroutine;

public final class SliderChangeListener implements l_2 {
    public final l_2 onChange;
    public final DelayDialogViewModel state;

    @Override
    public final Object invoke(Object obj) {
        Float value = (Float) obj;
        // Unboxing throws a NullPointerException if a null value arrives.
        float floatValue = value;
        DelayDialogViewModel delayDialogViewModel = this.state;
        // The update is launched before onChange runs, and onChange receives the same boxed value.
        A2.c_2.h(T_2.a(delayDialogViewModel), (kh.b_2) delayDialogViewModel.delayConfig.context, new SetSelectedDelayCoroutine(delayDialogViewModel, floatValue, null), 2);
        this.onChange.invoke(value);
        return D_2.a;
    }

    public SliderChangeListener(DelayDialogViewModel delayDialogViewModel, l_2 function1) {
        this.state = delayDialogViewModel;
        this.onChange = function1;
    }
}

/*
 * Shows the delay request dialog each time this two-argument callback runs, using the flags,
 * callbacks, modifier companion and view model fixed at construction. The first argument is cast
 * to f0.i_2, and the second must be an Integer but its value is ignored.
 */
package ui.delayrequest;

import Eg.D_2;

import Sg.a_2;
import Sg.l_2;
import Sg.p_2;

import app.delay.viewmodel.DelayDialogViewModel;

public final class SliderStateTask implements p_2 {
    public final DelayDialogViewModel state;
    public final r0.i_2.a_2 option;
    public final boolean visible;
    public final boolean enabled;
    public final l_2 onStart;
    public final l_2 onEnd;
    public final a_2 onCancel;
    public final a_2 onFinish;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.i_2 composer = (f0.i_2) obj;
        ((Integer) obj2).getClass();
        // The changed value is derived from the fixed constant 196609, not from obj2, so every
        // call passes the same flags.
        int changed = D.d_2.r(196609);
        DelayDialogViewModel delayDialogViewModel = this.state;
        a_2 function0 = this.onFinish;
        r0.i_2.a_2 modifierCompanion = this.option;
        // ShowDelayRequest takes enabled first and then visible, matching the first two
        // constructor arguments in that order; the two l_2 callbacks come next, then both a_2
        // callbacks.
        DelayRequestDialog.ShowDelayRequest(this.enabled, this.visible, this.onStart, this.onEnd, this.onCancel, function0, modifierCompanion, delayDialogViewModel, composer, changed);
        return D_2.a;
    }

    /**
     * The trailing int argument is accepted but not kept; none of the stored values depends on it.
     */
    public SliderStateTask(boolean z, boolean z2, l_2 function1, l_2 function12, a_2 function0, a_2 function02, r0.i_2.a_2 modifierCompanion, DelayDialogViewModel delayDialogViewModel, int i) {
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

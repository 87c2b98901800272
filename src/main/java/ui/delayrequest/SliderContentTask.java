package ui.delayrequest;

import Eg.D_2;

import Sg.a_2;
import Sg.l_2;
import Sg.p_2;

import app.delay.component.DelayDialogKt;
import app.delay.state.DelayState;
import app.delay.viewmodel.DelayDialogViewModel;

/**
 * Shows the delay dialog only while the DelayState held in colors is visible. Otherwise this pass
 * emits nothing.
 */
public final class SliderContentTask implements p_2 {
    public final f0.j0_2 colors;
    public final DelayDialogViewModel state;
    public final a_2<D_2> onFinish;
    public final boolean enabled;
    public final l_2<Float, D_2> onValueChange;
    public final l_2<Float, D_2> onValueChangeFinished;
    public final a_2<D_2> onStart;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.i_2 composer = (f0.i_2) obj;
        // The body runs unless the low two bits of the second argument equal 2 and composer.s() is
        // true. In that case composer.v() runs instead.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.s()) {
            if (((DelayState) this.colors.getValue()).visible) {
                DelayState value = (DelayState) this.colors.getValue();
                // Slider callbacks are remembered and rebuilt only when the view model or listener changes.
                composer.K(462856191);
                DelayDialogViewModel delayDialogViewModel = this.state;
                boolean changed = composer.k(delayDialogViewModel);
                l_2<Float, D_2> function1 = this.onValueChange;
                boolean changed2 = changed | composer.J(function1);
                Object rememberedValue = composer.f();
                f0.i_2$a_2$a empty = f0.i_2.a_2.a;
                // A new callback is built and stored when k or J reports true, or when the slot
                // still holds the marker. Otherwise the stored instance is reused.
                if (changed2 || rememberedValue == empty) {
                    SliderValueTask sliderValueTask = new SliderValueTask(delayDialogViewModel, function1);
                    composer.C(sliderValueTask);
                    rememberedValue = sliderValueTask;
                }
                p_2 function2 = (p_2) rememberedValue;
                composer.B();
                // Keep each K call paired with the B that follows its slot. This group repeats the
                // first one for the finish listener.
                composer.K(462865397);
                boolean changed3 = composer.k(delayDialogViewModel);
                l_2<Float, D_2> function12 = this.onValueChangeFinished;
                boolean changed4 = changed3 | composer.J(function12);
                Object rememberedValue2 = composer.f();
                if (changed4 || rememberedValue2 == empty) {
                    SliderChangeListener sliderChangeListener = new SliderChangeListener(delayDialogViewModel, function12);
                    composer.C(sliderChangeListener);
                    rememberedValue2 = sliderChangeListener;
                }
                l_2 function13 = (l_2) rememberedValue2;
                composer.B();
                a_2<D_2> function0 = this.onStart;
                // The view model is reached only through the two remembered callbacks. The
                // trailing null and 0 are passed as they stand.
                DelayDialogKt.delayDialog(this.enabled, value, function0, function2, function13, this.onFinish, null, composer, 0);
            }
        } else {
            composer.v();
        }
        return D_2.a;
    }

    public SliderContentTask(boolean z, a_2 function0, DelayDialogViewModel delayDialogViewModel, l_2 function1, l_2 function12, a_2 function02, f0.j0_2 state) {
        this.enabled = z;
        this.onStart = function0;
        this.state = delayDialogViewModel;
        this.onValueChange = function1;
        this.onValueChangeFinished = function12;
        this.onFinish = function02;
        this.colors = state;
    }
}

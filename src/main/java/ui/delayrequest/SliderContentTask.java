/*
 * Composes the delay dialog's content when the shared DelayState says it is visible. The lambda
 * reads the state on each run and builds two slider callbacks, each kept across recompositions.
 * One is a two-argument SliderValueTask for value changes; the other is a SliderChangeListener for
 * the finished change. Both write the chosen delay into the view model before calling the supplied
 * listener. Everything is then handed to delayDialog together with the enabled flag, the state
 * snapshot and the start and finish callbacks.
 */
package ui.delayrequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.delay.component.DelayDialogKt;
import app.delay.state.DelayState;
import app.delay.viewmodel.DelayDialogViewModel;

public final class SliderContentTask implements Function2 {
    public final androidx.compose.runtime.MutableState colors;
    public final DelayDialogViewModel state;
    public final Function0<Unit> onFinish;
    public final boolean enabled;
    public final Function1<Float, Unit> onValueChange;
    public final Function1<Float, Unit> onValueChangeFinished;
    public final Function0<Unit> onStart;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The body runs unless the low two bits of the second argument equal 2 and composer.getSkipping() is
        // true. In that case composer.skipToGroupEnd() runs instead.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Reading the MutableState during composition subscribes this lambda to it, so
            // toggling visible triggers recomposition; when visible is false nothing is emitted.
            if (((DelayState) this.colors.getValue()).visible) {
                DelayState value = (DelayState) this.colors.getValue();
                // Slider callbacks are remembered and rebuilt only when the view model or listener changes.
                composer.startReplaceGroup(462856191);
                DelayDialogViewModel delayDialogViewModel = this.state;
                // changedInstance compares the view model by identity, while changed compares the
                // listener with equals.
                boolean changed = composer.changedInstance(delayDialogViewModel);
                Function1<Float, Unit> function1 = this.onValueChange;
                boolean changed2 = changed | composer.changed(function1);
                Object rememberedValue = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // On first composition the remembered slot holds the empty marker, so a new
                // SliderValueTask is created and stored; on a later pass with the same view model
                // instance and an equal onValueChange, changed2 is false and the stored instance
                // is reused, so delayDialog keeps receiving the same callback object.
                if (changed2 || rememberedValue == empty) {
                    SliderValueTask sliderValueTask = new SliderValueTask(delayDialogViewModel, function1);
                    composer.updateRememberedValue(sliderValueTask);
                    rememberedValue = sliderValueTask;
                }
                Function2 function2 = (Function2) rememberedValue;
                composer.endReplaceGroup();
                // A second replace group with its own key keeps this remembered slot apart from
                // the first, so the two callbacks never overwrite each other.
                composer.startReplaceGroup(462865397);
                boolean changed3 = composer.changedInstance(delayDialogViewModel);
                Function1<Float, Unit> function12 = this.onValueChangeFinished;
                boolean changed4 = changed3 | composer.changed(function12);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed4 || rememberedValue2 == empty) {
                    SliderChangeListener sliderChangeListener = new SliderChangeListener(delayDialogViewModel, function12);
                    composer.updateRememberedValue(sliderChangeListener);
                    rememberedValue2 = sliderChangeListener;
                }
                Function1 function13 = (Function1) rememberedValue2;
                composer.endReplaceGroup();
                Function0<Unit> function0 = this.onStart;
                // The arguments go in this order: enabled, the state snapshot, onStart, the value
                // callback, the finished callback, onFinish, a null modifier, the composer and 0
                // as the changed flags.
                DelayDialogKt.delayDialog(this.enabled, value, function0, function2, function13, this.onFinish, null, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The MutableState parameter is what invoke reads for visibility and the DelayState snapshot;
     * the other arguments are stored unchanged and passed through.
     */
    public SliderContentTask(boolean z, Function0 function0, DelayDialogViewModel delayDialogViewModel, Function1 function1, Function1 function12, Function0 function02, androidx.compose.runtime.MutableState state) {
        this.enabled = z;
        this.onStart = function0;
        this.state = delayDialogViewModel;
        this.onValueChange = function1;
        this.onValueChangeFinished = function12;
        this.onFinish = function02;
        this.colors = state;
    }
}

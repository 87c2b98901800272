/*
 * A Function0 that, on each invoke, reads isOnboardingDialogSeen from the holder's preferences
 * manager, passes that Boolean to the stored callback, then returns Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.update4.UpdateViewModel;

public final class BooleanInvokeAction implements Function0 {
    public final Function1 callback;
    public final UpdateViewModel holder;

    public BooleanInvokeAction(Function1 function1, UpdateViewModel updateActivityViewModelV3) {
        this.callback = function1;
        this.holder = updateActivityViewModelV3;
    }

    @Override
    public final Object invoke() {
        // The flag is read on every call, not at construction, so the callback gets the preference
        // value current at invoke time.
        Boolean value = this.holder.preferencesManager.isOnboardingDialogSeen();
        Function1 function1 = this.callback;
        function1.invoke(value);
        return Unit.INSTANCE;
    }
}

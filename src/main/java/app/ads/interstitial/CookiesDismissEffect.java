/*
 * Coroutine body that runs a dismiss callback once the cookies UI state says the cookies notice
 * was shown, putting an interstitial ad in front of the callback when the checks allow it. create
 * copies the captured view model, state and callback into a fresh instance bound to a new
 * continuation. invoke builds that instance and calls invokeSuspend on it right away.
 * invokeSuspend never suspends, so each launch finishes in one pass.
 */
package app.ads.interstitial;

import app.config.SettingsViewModel;
import coroutines.Continuation;
import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;
import runtime.State;
import functions.Function0;
import functions.Function2;
import app.mapping.CoroutineSingletons;
import app.cookies.CookiesUiState;
import app.config.CacheTimer;
import util.ResultKt;
import util.Unit;

@DebugMetadata(c = "es.raltalix.android.kbp.feature.cookies.ui.screen.CookiesScreenKt$CookiesScreen$2$1", f = "CookiesScreen.kt", l = {}, m = "invokeSuspend")
public final class CookiesDismissEffect extends ContinuationImpl implements Function2 {
    public final SettingsViewModel $screen;
    public final State $state;
    public final Function0<Unit> onDismiss;

    public CookiesDismissEffect(SettingsViewModel settingsViewModel, State state, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$screen = settingsViewModel;
        this.$state = state;
        this.onDismiss = function0;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CookiesDismissEffect(this.$screen, this.$state, this.onDismiss, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is not used; only the continuation reaches the new instance, and the
        // body starts at once with Unit as the resume value.
        return ((CookiesDismissEffect) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here; a normal start carries Unit, so the body
        // continues.
        ResultKt.throwOnFailure($result);
        // The state is read once, at the moment the coroutine runs; while cookiesShowed is false
        // the body does nothing and returns.
        if (((CookiesUiState) this.$state.getValue()).cookiesShowed) {
            // The callback is wrapped so both paths below hand on the same Unit-returning action.
            Function0 action = new ActionWrapper(0, this.onDismiss);
            SettingsViewModel screen = this.$screen;
            // The ad route needs both checks to pass; if either fails, control falls through and
            // the callback is invoked directly below.
            if (screen.preferencesManager.isEnabled() && screen.cookiesManager.isAvailable()) {
                // The wrapped callback goes to adsManager.show inside a CacheTimer instead of
                // running here, and the method returns without calling it.
                CacheTimer onCompleteAction = new CacheTimer(action);
                screen.adsManager.show(onCompleteAction);
                return Unit.INSTANCE;
            }
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that, each time it runs, passes a new SwitchTask built from the captured settings
 * view model to that view model's cookiesManager. It never suspends. invoke creates a fresh copy
 * bound to the given continuation and runs it at once.
 */
package app.ads.interstitial;

import app.config.SettingsViewModel;
import app.config.SwitchTask;
import coroutines.Continuation;
import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;
import functions.Function2;
import app.mapping.CoroutineSingletons;
import util.ResultKt;
import util.Unit;

@DebugMetadata(c = "es.raltalix.android.kbp.feature.cookies.ui.screen.CookiesScreenKt$CookiesScreen$1$1", f = "CookiesScreen.kt", l = {}, m = "invokeSuspend")
public final class CookiesScreenEffect extends ContinuationImpl implements Function2 {
    public final SettingsViewModel $screen;

    public CookiesScreenEffect(SettingsViewModel settingsViewModel, Continuation<? super CookiesScreenEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$screen = settingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CookiesScreenEffect(this.$screen, (Continuation) continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; the cast continuation becomes the new instance's parent
        // and the body starts immediately with Unit.
        return ((CookiesScreenEffect) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown before any work is done.
        ResultKt.throwOnFailure($result);
        // SwitchTask receives the view model and the variant 0; what it does is left to SwitchTask
        // and to how execute runs it.
        this.$screen.cookiesManager.execute(new SwitchTask(this.$screen, 0));
        return Unit.INSTANCE;
    }
}

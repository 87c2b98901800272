package app.searchbar;

import A2.c_2;
import androidx.lifecycle.T_2;
import app.player.miniplayer.BackToLiveCoroutine;
import app.player.miniplayer.PlayerViewModel;
import app.handler.g_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import w0.B_2;

/**
 * One class serves two actions chosen by kind: 0 expects a B_2 target, any other value a
 * PlayerViewModel. A mismatched target fails with ClassCastException.
 */
public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Object target;

    public DelegatingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                B_2.b((B_2) this.target);
                // Case 0 returns Boolean.TRUE, not Unit, so callers cannot assume one result type.
                return Boolean.TRUE;
            default:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.target;
                playerViewModel.analyticsManager.trackBroadcasting();
                // Analytics is tracked before the back-to-live coroutine is handed to c_2.h with
                // the main dispatcher.
                c_2.h(T_2.a(playerViewModel), (g_2) playerViewModel.dispatchers.main, new BackToLiveCoroutine(playerViewModel, true, null), 2);
                return Unit.INSTANCE;
        }
    }
}

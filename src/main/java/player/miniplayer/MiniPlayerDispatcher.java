/*
 * Compose restart lambda serving two screens, picked by the constructor used. A Function0 with a
 * PeldeRioViewModel gives kind 1 and redraws PeldeRio. A modifier, a PlayerUiState and a
 * PlayerViewModel give kind 0 and redraw PlayerSummaryRow. Both view models sit in the one
 * BaseViewModel field and are cast back in the matching branch.
 */
package player.miniplayer;

import app.player2.PlayerUiState;

import app.player.miniplayer.PlayerViewModel;

import app.video.carousel.PeldeRioViewModel;

import app.base.BaseViewModel;

import pelderio.PeldeRioKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MiniPlayerDispatcher implements Function2 {

    public final int kind;
    public final Object target;
    public final Modifier modifier;
    public final BaseViewModel extra;

    public MiniPlayerDispatcher(Function0 function0,
                                Modifier modifier,
                                PeldeRioViewModel peldeRioViewModel,
                                int changed) {
        this.kind = 1;
        this.target = function0;
        this.modifier = modifier;
        this.extra = peldeRioViewModel;
    }

    public MiniPlayerDispatcher(Modifier modifier,
                                PlayerUiState playerUiState,
                                PlayerViewModel playerViewModel,
                                int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.target = playerUiState;
        this.extra = playerViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                // Flags are built from the constant 1 on every call in both branches.
                int flags = ComposerKt.updateChangedFlags(1);
                PlayerViewModel playerViewModel = (PlayerViewModel) this.extra;
                Modifier modifier = this.modifier;
                // PlayerSummaryRow takes the flags first and the modifier last, an order unlike
                // the constructor's.
                PlayerComposablesKt.PlayerSummaryRow(flags, (PlayerUiState) this.target, playerViewModel, composer, modifier);
                break;
            default:
                int flags2 = ComposerKt.updateChangedFlags(1);
                Modifier modifier2 = this.modifier;
                PeldeRioViewModel peldeRioViewModel = (PeldeRioViewModel) this.extra;
                // PeldeRio uses the same layout: flags, the Function0 action, the composer, the
                // modifier, then the view model. Any kind other than 0 reaches here.
                PeldeRioKt.PeldeRio(flags2, (Function0) this.target, composer, modifier2, peldeRioViewModel);
                break;
        }
        return Unit.INSTANCE;
    }
}

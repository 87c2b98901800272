/*
 * Compose restart lambda shared by two call sites and selected by kind. Kind 0 redraws the match
 * status from a MatchBo and a Modifier. Any other kind redraws MainScreenKt.ScreenContent from a
 * PlayerUiState and a PlayerViewModel. The owner and content fields must hold the types their kind
 * expects, because each branch casts them.
 */
package app.matches.ui;

import app.bo.MatchBo;
import app.player2.PlayerUiState;
import app.player.miniplayer.PlayerViewModel;
import app.ui.home.MainScreenKt;

import recompose.ComposerKt;

import runtime.Composer;

import ui.modifier.Modifier;

import util.Unit;

import functions.Function2;

public final class RecomposeBlock implements Function2 {

    public final int kind;
    public final int changedBits;
    public final Object owner;
    public final Object content;

    public RecomposeBlock(Object owner, int changedBits, int kind, Object content) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ORing in 1 keeps the lowest changed bit set before updateChangedFlags. For
                // example, changedBits 6 becomes 7.
                int flags = ComposerKt.updateChangedFlags(this.changedBits | 1);
                MatchListItems.drawMatchStatus((MatchBo) this.owner, (Modifier) this.content, composer, flags);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = ComposerKt.updateChangedFlags(this.changedBits | 1);
                // This branch reads the second argument with intValue instead of getClass, but
                // both only unbox it and ignore the value.
                MainScreenKt.ScreenContent(
                        (PlayerUiState) this.owner,
                        (PlayerViewModel) this.content,
                        composer2,
                        flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}

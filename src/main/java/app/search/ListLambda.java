/*
 * Restart callback with two kinds, chosen by the constructor that built it: kind 0 replays
 * SearchScreens.searchBar and kind 1 replays PlayerListKt.PlayerList. The four Object fields hold
 * different types for each kind, and invoke casts them back in the same order the constructor
 * stored them.
 */
package app.search;

import recompose.ComposerKt;

import util.Unit;

import functions.Function1;
import functions.Function2;

import runtime.Composer;

import ui.modifier.Modifier;

import app.player2.PlayerUiState;

import app.player.miniplayer.PlayerViewModel;

import stations.PlayerListKt;

import java.util.List;

public final class ListLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final Object target;
    public final Object extra;
    public final Object holder;
    public final int flags;

    public ListLambda(String str, Function1 function1, Function1 function12, Modifier modifier, int i, int i2) {
        this.kind = 0;
        this.value = str;
        this.target = function1;
        this.extra = function12;
        this.holder = modifier;
        // For kind 0 the stored flags become searchBar's trailing argument, not its changed mask.
        this.flags = i2;
    }

    public ListLambda(Modifier.ModifierCompanion modifierCompanion, List list, PlayerUiState playerUiState, PlayerViewModel playerViewModel, int i) {
        this.kind = 1;
        this.value = modifierCompanion;
        this.target = list;
        this.extra = playerUiState;
        this.holder = playerViewModel;
        // For kind 1 the stored flags are the player list's changed mask.
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed mask comes from 1, while flags (for example 16) is passed through
                // unchanged as the last argument.
                int updatedFlags = ComposerKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) this.holder;
                int i = this.flags;
                SearchScreens.searchBar((String) this.value, (Function1) this.target, (Function1) this.extra, modifier, composer, updatedFlags, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // flags | 1 sets the lowest bit, so 6 becomes 7 before updateChangedFlags.
                int updatedFlags2 = ComposerKt.updateChangedFlags(this.flags | 1);
                PlayerViewModel playerViewModel = (PlayerViewModel) this.holder;
                PlayerListKt.PlayerList((Modifier.ModifierCompanion) this.value, (List) this.target, (PlayerUiState) this.extra, playerViewModel, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Content lambda with two kinds. Kind 0 draws the search bar, but only in the DIALOG layout,
 * wiring its text to the captured state and its change and submit handlers to the station view
 * model. Every other kind draws the overlay bar for the player view model with three remembered
 * actions. Each remembered value sits in its own replace group, so its slot in the composer stays
 * at a fixed position from pass to pass.
 */
package app.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import layout.LayoutType;

import app.player.miniplayer.PlayerViewModel;

import app.station.viewmodel.StationViewModel;

import screen.QueryChangeLambda;

import app.icons.OverlayComponents;

import icons.StateAction;

import app.fullplayer.FullPlayerActionRunner;

import app.searchbar.DelegatingAction;

public final class DialogLambda implements Function2 {
    /**
     * value and target change type with kind: for 0 they are a LayoutType and a StationViewModel,
     * for any other kind a PlayerViewModel and an action callback.
     */
    public final int kind;
    public final Object value;
    public final Object target;
    public final State state;

    public DialogLambda(Object obj, Object obj2, State state, int i) {
        this.kind = i;
        this.value = obj;
        this.target = obj2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the mask equal 2 and the
                // composer can skip. A mask of 6 (6 & 3 = 2) skips, while 1 runs the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The search bar is only shown in dialog mode
                    if (((LayoutType) this.value) == LayoutType.DIALOG) {
                        State state = this.state;
                        // The query text is read from the state here, so a change to it recomposes
                        // this lambda.
                        String str = (String) state.getValue();
                        composer.startReplaceGroup(1118512312);
                        StationViewModel stationViewModel = (StationViewModel) this.target;
                        boolean viewModelChanged = composer.changedInstance(stationViewModel);
                        Object rememberedChange = composer.rememberedValue();
                        // The handler is rebuilt when the view model instance differs from the
                        // last pass, or on first composition while the slot is still EMPTY.
                        // Otherwise the remembered handler is reused.
                        if (viewModelChanged || rememberedChange == Composer.EmptyValue.EMPTY) {
                            // The same state, cast to MutableState, is handed to the change
                            // handler so that it can write the new query.
                            rememberedChange = new QueryChangeLambda(stationViewModel, (androidx.compose.runtime.MutableState) state);
                            composer.updateRememberedValue(rememberedChange);
                        }
                        Function1 onValueChange = (Function1) rememberedChange;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1118517635);
                        boolean viewModelChangedForSubmit = composer.changedInstance(stationViewModel);
                        Object rememberedSubmit = composer.rememberedValue();
                        if (viewModelChangedForSubmit || rememberedSubmit == Composer.EmptyValue.EMPTY) {
                            // The submit handler receives the same state typed as plain State.
                            rememberedSubmit = new QuerySubmitLambda(stationViewModel, state);
                            composer.updateRememberedValue(rememberedSubmit);
                        }
                        Function1 onSubmit = (Function1) rememberedSubmit;
                        composer.endReplaceGroup();
                        // null is passed for the modifier and 16 as the last mask argument, the
                        // place where ListLambda passes its stored flags.
                        SearchScreens.searchBar(str, onValueChange, onSubmit, null, composer, 0, 16);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-1774230831);
                    Object rememberedStateAction = composer2.rememberedValue();
                    // No key is compared here, so the StateAction is built once on first
                    // composition and then reused for as long as this slot lives.
                    if (rememberedStateAction == Composer.EmptyValue.EMPTY) {
                        rememberedStateAction = new StateAction(this.state, 1);
                        composer2.updateRememberedValue(rememberedStateAction);
                    }
                    Function0 stateAction = (Function0) rememberedStateAction;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-1774228507);
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.value;
                    boolean playerChanged = composer2.changedInstance(playerViewModel);
                    Function0 onAction = (Function0) this.target;
                    // The single | makes both changed calls run on every pass, so each compared
                    // value keeps its own slot. A new player or a new onAction rebuilds the
                    // runner.
                    boolean anyChanged = playerChanged | composer2.changed(onAction);
                    Object rememberedRunner = composer2.rememberedValue();
                    if (anyChanged || rememberedRunner == Composer.EmptyValue.EMPTY) {
                        rememberedRunner = new FullPlayerActionRunner(0, playerViewModel, onAction);
                        composer2.updateRememberedValue(rememberedRunner);
                    }
                    Function0 fullPlayerAction = (Function0) rememberedRunner;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-1774223312);
                    boolean playerChangedForDelegate = composer2.changedInstance(playerViewModel);
                    Object rememberedDelegate = composer2.rememberedValue();
                    if (playerChangedForDelegate || rememberedDelegate == Composer.EmptyValue.EMPTY) {
                        // DelegatingAction depends only on the player view model, so a new
                        // onAction does not rebuild it.
                        rememberedDelegate = new DelegatingAction(playerViewModel, 1);
                        composer2.updateRememberedValue(rememberedDelegate);
                    }
                    Function0 delegatingAction = (Function0) rememberedDelegate;
                    composer2.endReplaceGroup();
                    // The overlay bar gets a null first argument, the player view model, the three
                    // actions, and the mask 448.
                    OverlayComponents.overlayBar(null, (PlayerViewModel) this.value, stateAction, fullPlayerAction, delegatingAction, composer2, 448);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

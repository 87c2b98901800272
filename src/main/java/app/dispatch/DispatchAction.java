/*
 * A no-argument callback whose kind picks the action: kind 0 hands the audio module of the
 * HomeItemState in second to the function in first. Any other kind sets the MutableState in first
 * to false and passes HomeEffect.WHATS_NEW to updatePlayerState on the RadioViewModel in second.
 */
package app.dispatch;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.data.audio.AudioModuleVo;
import app.radio.RadioViewModel;
import app.ui.state.HomeItemState;

import androidx.compose.runtime.MutableState;

import home.state.HomeEffect;

public final class DispatchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(int k, Object a, Object b) {
        this.kind = k;
        this.first = a;
        this.second = b;
    }

    @Override
    public final Object invoke() {
        // The casts differ per branch, so a kind paired with the wrong objects fails with
        // ClassCastException.
        switch (kind) {
            case 0: {
                HomeItemState vm = (HomeItemState) second;
                AudioModuleVo row = vm.item.audioModule;
                ((Function1) first).invoke(row);
                return Unit.INSTANCE;
            }
            default: {
                Object state = first;
                Object vm = second;
                ((MutableState) state).setValue(Boolean.FALSE);
                ((RadioViewModel) vm).updatePlayerState(HomeEffect.WHATS_NEW);
                return Unit.INSTANCE;
            }
        }
    }
}

package app.dispatch;

import Eg.D_2;

import Sg.l_2;

import app.data.audio.AudioModuleVo;
import app.radio.RadioViewModel;
import app.ui.state.HomeItemState;

import f0.j0_2;

import home.state.HomeEffect;

/**
 * Runs one of two actions chosen by kind. first and second hold that action's arguments, cast to
 * the expected types on every call.
 */
public final class DispatchAction implements Sg.a_2 {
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
        // Kind 0 passes the item's audio module to the callback in first. Any other kind sets the
        // flag in first to false, then updates the radio player state.
        switch (kind) {
            case 0: {
                HomeItemState vm = (HomeItemState) second;
                AudioModuleVo row = vm.item.audioModule;
                ((l_2) first).invoke(row);
                return D_2.a;
            }
            default: {
                Object state = first;
                Object vm = second;
                ((j0_2) state).setValue(Boolean.FALSE);
                ((RadioViewModel) vm).updatePlayerState(HomeEffect.WHATS_NEW);
                return D_2.a;
            }
        }
    }
}

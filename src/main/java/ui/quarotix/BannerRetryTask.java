/*
 * Invoke casts its first argument to f0.i_2 and requires the second to be an Integer without using
 * its value, then hands the stored values to QuaroTixContent.QuaroTixItem and returns D_2.a.
 */
package ui.quarotix;

import Eg.D_2;

import Sg.l_2;
import Sg.p_2;

import app.ui.state.KeepListeningAudioItemState;

/**
 * Draws one QuaroTixItem from the stored item state, callback and modifier companion each time
 * it is invoked.
 */
public final class BannerRetryTask implements p_2 {
    public final r0.i_2.a_2 option;
    public final KeepListeningAudioItemState service;
    public final l_2 callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.i_2 composer = (f0.i_2) obj;
        ((Integer) obj2).getClass();
        // The changed value comes from the constant 1, so it is the same on every call whatever
        // obj2 holds.
        int changed = D.d_2.r(1);
        KeepListeningAudioItemState keepListeningAudioItemState = this.service;
        l_2 function1 = this.callback;
        r0.i_2.a_2 modifierCompanion = this.option;
        QuaroTixContent.QuaroTixItem(keepListeningAudioItemState, function1, modifierCompanion, composer, changed);
        return D_2.a;
    }

    /**
     * The trailing int argument is not stored; only the item state, callback and modifier
     * companion are kept for later calls.
     */
    public BannerRetryTask(KeepListeningAudioItemState keepListeningAudioItemState, l_2 function1, r0.i_2.a_2 modifierCompanion, int i) {
        this.service = keepListeningAudioItemState;
        this.callback = function1;
        this.option = modifierCompanion;
    }
}

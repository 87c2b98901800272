/*
 * Wraps one of three deferred calls as a no-argument Kotlin function, with kind choosing the call
 * each time invoke runs. Kind 0 passes a playing-module state's program to a one-argument
 * callback. Kind 1 passes an audio module to a one-argument callback. Any other kind reads the id
 * and content template from a bulletin item's sub-module and hands both to a two-argument
 * callback. The fields are final, so repeated invokes repeat the same call.
 */
package app.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.state.BulletinItemState;
import app.ui.state.IsPlayingModuleState;

import app.section.SectionType;

import app.data.audio.AudioModuleVo;

import app.programming.EmisionBo;

public final class ActionRunnable implements Function0 {
    public final Object callback;
    public final Object payload;
    public final int kind;

    // kind 0: payload is an IsPlayingModuleState, callback a Function1 taking its program;
    // any kind other than 0 and 1: callback is a BulletinItemState, payload a Function2
    public ActionRunnable(int kind, Object payload, Object callback) {
        this.callback = callback;
        this.payload = payload;
        this.kind = kind;
    }

    // Constructor for callback invoked with an AudioModuleVo
    public ActionRunnable(Function1 callback, AudioModuleVo payload) {
        this.callback = callback;
        this.payload = payload;
        this.kind = 1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                EmisionBo emisionBo = ((IsPlayingModuleState) payload).getProgram();
                // When the state has no program, the callback is skipped and invoke still returns
                // Unit.
                if (emisionBo != null) {
                    // noinspection unchecked
                    ((Function1<EmisionBo, Unit>) callback).invoke(emisionBo);
                }
                return Unit.INSTANCE;
            case 1:
                ((Function1<AudioModuleVo, Unit>) callback).invoke((AudioModuleVo) payload);
                return Unit.INSTANCE;
            default:
                BulletinItemState bulletinState = (BulletinItemState) callback;
                Long moduleId = bulletinState.getSubModuleVo().getId();
                SectionType sectionType = bulletinState.getSubModuleVo().getContentTemplate();
                // The two-argument callback never receives CompleteHours from this branch; that
                // template is reported as Bulletin, while every other template passes through
                // unchanged.
                if (sectionType == SectionType.CompleteHours) {
                    sectionType = SectionType.Bulletin;
                }
                // noinspection unchecked
                ((Function2<Long, SectionType, Unit>) payload).invoke(moduleId, sectionType);
                return Unit.INSTANCE;
        }
    }
}

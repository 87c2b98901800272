/*
 * Carries a suspended call's result and label; on invokeSuspend it re-enters
 * RadioService.loadMediaItems with itself as continuation.
 */
package app.player;

import es.raltalix.project.android.player.service.RadioService;

@Kg.e_2(f = "RadioService.kt", l = {952}, m = "chooseMediaItemToInitPlayer", c = "es.raltalix.project.android.player.service.RadioService")
public final class ChooseMediaItemContinuation extends Kg.c_2 {
    public boolean initFlag;
    public Object result;
    public int label;
    public RadioService currentService;
    public final RadioService service;

    public ChooseMediaItemContinuation(RadioService radioService, Kg.c_2 continuation) {
        super(continuation);
        this.service = radioService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The re-entry passes null and false, not initFlag or result; the saved state lives only
        // in this object's fields.
        return RadioService.loadMediaItems(service, null, false, this);
    }
}

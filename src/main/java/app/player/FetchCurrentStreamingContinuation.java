/*
 * Keeps a suspended call's result and label; invokeSuspend re-enters RadioService.keepAliveLoop,
 * passing the service and itself.
 */
package app.player;

import es.raltalix.project.android.player.service.RadioService;

@Kg.e_2(f = "RadioService.kt", l = {1140, 1141}, m = "fetchCurrentStreaming", c = "es.raltalix.project.android.player.service.RadioService")
public final class FetchCurrentStreamingContinuation extends Kg.c_2 {
    public Object result;
    public int label;
    public RadioService currentService;
    public final RadioService service;

    public FetchCurrentStreamingContinuation(RadioService radioService, Kg.c_2 continuation) {
        super(continuation);
        this.service = radioService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags re-entry by setting label's sign bit while keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        return RadioService.keepAliveLoop(service, this);
    }
}

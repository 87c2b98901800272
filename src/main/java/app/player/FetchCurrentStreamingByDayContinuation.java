/*
 * Stores a suspended call's result and label, then on invokeSuspend calls loadStreamingSchedule on
 * the held service with itself as continuation.
 */
package app.player;

import es.raltalix.project.android.player.service.RadioService;

@Kg.e_2(f = "RadioService.kt", l = {1146, 1146}, m = "fetchCurrentStreamingByDay", c = "es.raltalix.project.android.player.service.RadioService")
public final class FetchCurrentStreamingByDayContinuation extends Kg.c_2 {
    public Object result;
    public int label;
    public RadioService currentService;
    public final RadioService service;

    public FetchCurrentStreamingByDayContinuation(RadioService radioService, Kg.c_2 continuation) {
        super(continuation);
        this.service = radioService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes: label 2 becomes 2 | MIN_VALUE, the low bits staying 2.
        this.label |= Integer.MIN_VALUE;
         return this.service.loadStreamingSchedule(this);
    }
}

package app.player;

import es.raltalix.project.android.player.service.RadioService;

@kotlin.coroutines.jvm.internal.DebugMetadata(f = "RadioService.kt", l = {1146, 1146}, m = "fetchCurrentStreamingByDay", c = "es.raltalix.project.android.player.service.RadioService")
public final class FetchCurrentStreamingByDayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public RadioService currentService;
    public final RadioService service;

    public FetchCurrentStreamingByDayContinuation(RadioService radioService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = radioService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed result and sets the top bit of label without changing its lower bits.
        // It then calls loadStreamingSchedule again with this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
         return this.service.loadStreamingSchedule(this);
    }
}

/*
 * Holds the state of a suspended RadioService call; invokeSuspend saves the result and re-enters
 * RadioService.pollNowPlaying with this object as its continuation.
 */
package app.player;

import es.raltalix.project.android.player.service.RadioService;

@Kg.e_2(
        f = "RadioService.kt",
        l = {1388, 1390},
        m = "changeMusicStreamingInfoJob",
        c = "es.raltalix.project.android.player.service.RadioService"
)
public final class ChangeMusicStreamingInfoContinuation extends Kg.c_2 {
    public Object result;

    public int label;

    public RadioService currentService;

    public final RadioService service;

    public ChangeMusicStreamingInfoContinuation(RadioService service, Kg.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes 1 | MIN_VALUE =
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return RadioService.pollNowPlaying(service, this);
    }
}

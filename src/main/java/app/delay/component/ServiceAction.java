package app.delay.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import O.J_2;

import es.raltalix.project.android.player.service.RadioService;

public final class ServiceAction implements Function0 {
    public final Object owner;
    public final int kind;

    // kind 0: owner is a J_2; any other kind: owner is a RadioService
    public ServiceAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the result of h() rather than Unit.
                return ((J_2) this.owner).h();
            default:
                // Every other kind uses the fixed key "radio_service_streaming_id" and returns
                // Unit.
                RadioService.applyStationIndex((RadioService) this.owner, "radio_service_streaming_id");
                return Unit.INSTANCE;
        }
    }
}

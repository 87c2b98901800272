package app.delay.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;

import es.raltalix.project.android.player.service.RadioService;

public final class ServiceAction implements Function0 {
    public final Object owner;
    public final int kind;

    // kind 0: owner is a LazyListState; any other kind: owner is a RadioService
    public ServiceAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the first visible item's index rather than Unit.
                return ((LazyListState) this.owner).getFirstVisibleItemIndex();
            default:
                // Every other kind uses the fixed key "radio_service_streaming_id" and returns
                // Unit.
                ((RadioService) this.owner).applyStationIndex("radio_service_streaming_id");
                return Unit.INSTANCE;
        }
    }
}

/*
 * Runs one of two actions chosen by the code given at construction. Code 0 applies the
 * "radio_service_streaming_id" station index on a RadioService, and any other code shows the info
 * state of a PlayerViewModel.
 */
package app.player;

import kotlin.Unit;
import app.player.miniplayer.PlayerViewModel;
import es.raltalix.project.android.player.service.RadioService;

public final class DispatchAction implements kotlin.jvm.functions.Function0 {
    public final int _switchingField;
    public final Object target;

    public DispatchAction(Object target, int switchingField) {
        super();
        this._switchingField = switchingField;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // The target must match the chosen branch or the cast throws; each branch returns
        // Unit.INSTANCE.
        switch(this._switchingField) {
            case 0:
                ((RadioService)this.target).applyStationIndex("radio_service_streaming_id");
                return Unit.INSTANCE;
            default:
                ((PlayerViewModel)this.target).showInfoState();
                return Unit.INSTANCE;
        }
    }
}

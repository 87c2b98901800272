package app.player;

import Eg.D_2;
import app.player.miniplayer.PlayerViewModel;
import es.raltalix.project.android.player.service.RadioService;

public final class DispatchAction implements Sg.a_2 {
    public final int _switchingField;
    public final Object target;

    public DispatchAction(Object target, int switchingField) {
        super();
        this._switchingField = switchingField;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Code 0 requires target to be a RadioService and applies the streaming station index. Any
        // other code casts target to PlayerViewModel.
        switch(this._switchingField) {
            case 0:
                RadioService.applyStationIndex((RadioService)this.target,"radio_service_streaming_id");
                return D_2.a;
            default:
                ((PlayerViewModel)this.target).onFlowCollected();
                return D_2.a;
        }
    }
}

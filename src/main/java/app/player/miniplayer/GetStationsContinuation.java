/*
 * Holds the suspended state of PlayerViewModel.getStations. Its receiver, stationList and result
 * fields keep values between suspensions, and invokeSuspend resumes by calling getStations again
 * with this object.
 */
package app.player.miniplayer;

import java.util.ArrayList;

import coroutines.BaseContinuation;
import coroutines.DebugMetadata;

@DebugMetadata(c = "es.raltalix.project.android.player.ui.miniplayer.viewmodel.PlayerViewModel", f = "PlayerViewModel.kt", l = {698, 698}, m = "getStations")
public final class GetStationsContinuation extends BaseContinuation {
    public Object receiver;
    public ArrayList stationList;
    public Object result;
    public int label;
    public final PlayerViewModel viewModel;

    public GetStationsContinuation(PlayerViewModel playerViewModel, BaseContinuation completion) {
        super(completion);
        viewModel = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves label's other bits as they were; getStations receives this
        // object, so it sees both.
        this.label |= Integer.MIN_VALUE;
        return PlayerViewModel.getStations(this.viewModel, this);
    }
}

/*
 * Holds the suspended state of PlayerViewModel.getStreamings, keeping receiver, streamingList and
 * the last result between suspensions. Resuming calls getStreamings again with this object and
 * null as its second argument.
 */
package app.player.miniplayer;

import java.util.ArrayList;

import coroutines.BaseContinuation;
import coroutines.DebugMetadata;

@DebugMetadata(c = "es.raltalix.project.android.player.ui.miniplayer.viewmodel.PlayerViewModel", f = "PlayerViewModel.kt", l = {674, 674}, m = "getStreamings")
public final class GetStreamingsContinuation extends BaseContinuation {
    public Object receiver;
    public ArrayList streamingList;
    public Object result;
    public int label;
    public final PlayerViewModel viewModel;

    public GetStreamingsContinuation(PlayerViewModel playerViewModel, BaseContinuation completion) {
        super(completion);
        viewModel = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; label's other bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return PlayerViewModel.getStreamings(this.viewModel, null, this);
    }
}

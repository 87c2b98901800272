/*
 * Continuation for handleEmptyStreaming. It keeps only the resume value and label, and resuming
 * stores the value, sets label's sign bit and calls handleEmptyStreaming with itself.
 */
package app.player.miniplayer;

import coroutines.BaseContinuation;
import coroutines.DebugMetadata;

@DebugMetadata(c = "es.raltalix.project.android.player.ui.miniplayer.viewmodel.PlayerViewModel", f = "PlayerViewModel.kt", l = {723, 723}, m = "handleEmptyStreaming")
public final class HandleEmptyStreamingContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PlayerViewModel viewModel;

    public HandleEmptyStreamingContinuation(PlayerViewModel playerViewModel, BaseContinuation completion) {
        super(completion);
        viewModel = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the station and streaming continuations, this calls an instance method on the
        // view model, not a static one.
        return this.viewModel.handleEmptyStreaming(this);
    }
}

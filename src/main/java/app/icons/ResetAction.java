/*
 * Writes the stored index into the shared uiState as the tab index, using a compare-and-set retry
 * loop, then calls onOptionSelected with the same index. The state write completes before the view
 * model is told of the selection.
 */
package app.icons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.player.miniplayer.PlayerViewModel;

import app.player2.PlayerUiState;

import kotlinx.coroutines.flow.MutableStateFlow;

// Stores the chosen option in the player state and passes it on to the view model.
public final class ResetAction implements Function0 {
    public final PlayerViewModel viewModel;
    public final int mode;

    public ResetAction(PlayerViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;

    }

    @Override
    public Object invoke() {
        PlayerViewModel _viewModel = viewModel;
        MutableStateFlow stateFlow;

        stateFlow = _viewModel.uiState;

        Object value;
        Object newValue;

        // Each pass rereads the current value and rebuilds from it. A change made by another
        // writer between the read and the compareAndSet causes a retry, not a lost update.
        do {
            value = stateFlow.getValue();

            PlayerUiState secondState = (PlayerUiState) value;
            int modeArg = mode;

            newValue = PlayerUiStates.withTabIndex(secondState, modeArg);
        } while (!stateFlow.compareAndSet(value, newValue));

        int key = mode;

        value = Unit.INSTANCE;
        // Runs only after the loop has stored the new tab index. key and the stored index are the
        // same value.
        _viewModel.onOptionSelected(key);

        return value;
    }
}

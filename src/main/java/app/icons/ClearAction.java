/*
 * Writes a new display-mode index into the view model's shared uiState with a compare-and-set
 * retry loop, then reports the switch to the analytics manager along with the current media. The
 * state update finishes before the tracking call, so analytics runs only after the new mode has
 * been stored. A mode of 0 takes one analytics event, and any other value takes the other.
 */
package app.icons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.player.miniplayer.PlayerViewModel;

import app.radio.playback.UiMediaManager;

import app.auto.AnalyticsManager;

import app.player2.PlayerUiState;

import kotlinx.coroutines.flow.MutableStateFlow;

// Switches the player's display mode and reports the choice to analytics.
public final class ClearAction implements Function0 {
    public final PlayerViewModel viewModel;
    /**
     * Display-mode index to apply. The analytics branch only asks whether it is 0 or not, so 1, 2
     * or a negative value are all reported the same way.
     */
    public final int mode;

    public ClearAction(PlayerViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        PlayerViewModel playerViewModel = viewModel;

        MutableStateFlow stateFlow = playerViewModel.uiState;

        Object value;
        Object state;
        int displayModeIndex;
        // If another writer changes uiState between getValue and compareAndSet, the set fails and
        // the loop rebuilds the new state from the fresh value, so the other change is kept rather
        // than overwritten.
        do {
            value = stateFlow.getValue();
            PlayerUiState item = (PlayerUiState) value;
            displayModeIndex = mode;

            state = PlayerUiStates.withDisplayMode(item, displayModeIndex);

        } while(!stateFlow.compareAndSet(value, state));

        UiMediaManager uiMediaManager = playerViewModel.uiMediaManager;

        AnalyticsManager analyticsManager = playerViewModel.analyticsManager;

        // For example, mode 0 calls trackSwitchVideoToAudio, and mode 1 calls
        // trackSwitchAudioToVideo.
        if (displayModeIndex == 0) {

            analyticsManager.trackSwitchVideoToAudio(uiMediaManager.getCurrentMedia());
        } else {

            analyticsManager.trackSwitchAudioToVideo(uiMediaManager.getCurrentMedia());
        }

        return Unit.INSTANCE;
    }
}

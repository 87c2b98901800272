/*
 * Runs one of four no-argument actions, chosen by the switch id given at construction, against the
 * single target object. The actions are to mark the settings cookie state as true, start a cover
 * fetch for the radio screen, resume an ExoPlayer, or build an empty array. The target is cast
 * only when invoke runs, so it must match the id or a ClassCastException follows. Cases 0 to 2
 * return Unit.INSTANCE, and the last case returns the result of compactArray.
 */
package app.config;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.cookies.CookiesUiState;
import app.radio.HomeCoverFetch;
import app.radio.RadioViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;

public final class SwitchTask implements Function0 {
    public final int switchId;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                // The getClass call on the current value throws NullPointerException if the flow
                // holds null, before any swap is tried.
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                MutableStateFlow mutableStateFlow = settingsViewModel.uiState;
                // Retry until the new state is swapped in atomically.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ((CookiesUiState) value).getClass();
                    // The new state does not depend on the old one, so after a concurrent update
                    // the retry still ends with CookiesUiState(true) stored.
                    if (mutableStateFlow.compareAndSet(value, new CookiesUiState(true))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                RadioViewModel viewModel = (RadioViewModel) this.target;
                // The fetch is launched in the view model's scope on the data source's dispatcher
                // and is not awaited, so invoke returns before HomeCoverFetch runs; it is
                // cancelled along with that scope.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), (kotlinx.coroutines.CoroutineDispatcher) viewModel.getDataSource().dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeCoverFetch(viewModel, null));
                return Unit.INSTANCE;
            case 2:
                ((ExoPlayer) this.target).play();
                return Unit.INSTANCE;
            // Any id other than 0, 1 or 2 lands here; the cast still rejects a target of another
            // type, and the array is built from a list of size 0.
            default:
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) this.target;
                return Platform_commonKt.compactArray(new ArrayList<>(0));
        }
    }

    public SwitchTask(Object obj, int i) {
        this.switchId = i;
        this.target = obj;
    }
}

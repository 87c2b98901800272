/*
 * Callback that does one of two things based on the captured index: index 0 sets a boolean Compose
 * state to false, and any other index starts a cover fetch for the view model.
 */
package app.fullplayer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.beldanor.FetchCoverCoroutine;
import app.beldanor.BeldaNorViewModel;

import kotlin.coroutines.Continuation;

public final class FullPlayerDispatchAction implements Function0 {
    public final int $capturedIconIndex;
    public final Object $icon$inlined;

    /**
     * Takes the object first and the index second; the object must be a MutableState for index 0
     * and a BeldaNorViewModel otherwise.
     */
    public FullPlayerDispatchAction(Object icon, int capturedIconIndex) {
        this.$capturedIconIndex = capturedIconIndex;
        this.$icon$inlined = icon;
    }

    @Override
    public final Object invoke() {
        switch (this.$capturedIconIndex) {
            case 0:
                ((MutableState) this.$icon$inlined).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                BeldaNorViewModel beldaNorViewModel = (BeldaNorViewModel) this.$icon$inlined;
                // launch returns at once, so the callback completes before the fetch runs; the
                // coroutine is cancelled along with the view model's scope.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(beldaNorViewModel), beldaNorViewModel.getDispatchers().dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchCoverCoroutine(beldaNorViewModel, (Continuation) null));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Exposes a what's-new screen state through a MutableStateFlow that starts from an empty
 * WhatsNewUiState. On construction it launches RequestWhatsNewCoroutine on the view-model scope
 * with the dependencies' dispatcher, so clearing the ViewModel cancels the request.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;

import app.whatsnew.WhatsNewUiState;

import androidx.lifecycle.ViewModel;

import providers.ViewModelSource;

import app.di.AppDependencies;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


public final class StateViewModel extends ViewModel {
    public final ViewModelSource viewModelProvider;
    public final MutableStateFlow state;

    public StateViewModel(ViewModelSource viewModelProvider, AppDependencies dependencies) {
        this.viewModelProvider = viewModelProvider;
        this.state = StateFlowKt.MutableStateFlow(new WhatsNewUiState());

        // The flow is assigned before the launch, so the coroutine, which receives this ViewModel,
        // never sees a null state.
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // noinspection DeferredResultUnused
        kotlinx.coroutines.BuildersKt.launch(scope, (kotlinx.coroutines.CoroutineDispatcher) dependencies.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestWhatsNewCoroutine(this, null));
    }
}

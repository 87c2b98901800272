package app.ui;

import androidx.lifecycle.T_2;

import app.whatsnew.WhatsNewUiState;

import compose.slots.ItemComposable;

import providers.ViewModelSource;

import app.di.AppDependencies;

import kotlinx.coroutines.flow.MutableStateFlow;
import gh.S_2;

import A2.c_2;

public final class StateViewModel extends ItemComposable {
    public final ViewModelSource viewModelProvider;
    public final MutableStateFlow state;

    public StateViewModel(ViewModelSource viewModelProvider, AppDependencies dependencies) {
        this.viewModelProvider = viewModelProvider;
        // Assigned before the launch below, since the coroutine is handed this view model.
        this.state = S_2.a(new WhatsNewUiState(0));

        s2.a_2 scope = T_2.a(this);
        // noinspection DeferredResultUnused
        c_2.h(scope, (kh.b_2) dependencies.dispatcher, new RequestWhatsNewCoroutine(this, null), 2);
    }
}

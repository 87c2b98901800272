/*
 * Keeps the news detail dialog's state in a MutableStateFlow that starts from a default
 * NewsDetailsDialogUiState and is handed out as a StateFlow by getUiState. loadDetail passes the
 * id and this view model to LoadDetailKt.launchLoadDetail. NewsDetailClearState writes the same
 * flow to reset it.
 */
package app.news.detail;

import androidx.lifecycle.ViewModel;
import app.di.AppDependencies;
import dispatch.DispatcherProvider;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.newsdetails.NewsDetailsDialogUiState;

public final class NewsDetailViewModel extends ViewModel {
    public final DispatcherProvider dispatcher;
    public final AppDependencies repository;
    public final MutableStateFlow state;

    public NewsDetailViewModel(DispatcherProvider dispatcherProvider, AppDependencies appDependencies) {
        this.dispatcher = dispatcherProvider;
        this.repository = appDependencies;
        this.state = StateFlowKt.MutableStateFlow(new NewsDetailsDialogUiState());
    }

    /** The dialog's state: the news loaded last, or an empty detail. */
    public final StateFlow<NewsDetailsDialogUiState> getUiState() {
        return (StateFlow<NewsDetailsDialogUiState>) this.state;
    }

    public final void loadDetail(long newsId) {
        LoadDetailKt.launchLoadDetail(this, newsId);
    }
}

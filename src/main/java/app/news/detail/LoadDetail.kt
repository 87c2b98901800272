package app.news.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Loads the news [newsId] on the io dispatcher; each result replaces the dialog's state. */
fun NewsDetailViewModel.launchLoadDetail(newsId: Long) {
    viewModelScope.launch(repository.io) {
        FetchNewCoroutine(this@launchLoadDetail, newsId).invoke()
    }
}

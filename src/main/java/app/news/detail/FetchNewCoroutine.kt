/*
 * Collects the fetch results for one news id and, on success, maps the fetched news into a Details
 * value that replaces the view model's state as a new NewsDetailsDialogUiState. Errors are only
 * logged and leave the state unchanged.
 */
package app.news.detail

import fetch.FetchResult
import app.news.model.NewsBo
import app.core.Details
import app.newsdetails.NewsDetailsDialogUiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import timber.log.Timber

class FetchNewCoroutine(private val viewModel: NewsDetailViewModel, private val newsId: Long) {

    suspend fun invoke() {
        val newsDetailReducer = viewModel.dispatcher.newsDetailReducer
        // collectLatest cancels the handling of an earlier emission when a new one arrives, and
        // invoke suspends until the flow completes.
        newsDetailReducer.fetchNews(newsId).collectLatest { v ->
            when (v) {
                is FetchResult.FetchSuccess -> {
                    Timber.tag("FetchNew").e("Success: ${v.data}")
                    viewModel.state.update {
                        // The cast throws ClassCastException if the success payload is not a
                        // NewsBo.
                        val news = v.data as NewsBo
                        // Each text takes the first module's content, or an empty string when that
                        // module list is empty. The image is the one whose id equals mainImageId,
                        // or empty if none matches.
                        val newsDetail = news.let { newsBo ->
                            Details(
                                createdAtDate = newsBo.modules.pretitle.firstOrNull()?.content.orEmpty(),
                                title = newsBo.modules.title.firstOrNull()?.content.orEmpty(),
                                subtitle = newsBo.modules.subtitle.firstOrNull()?.content.orEmpty(),
                                imageUrl = newsBo.contentModels.image.firstOrNull { it.id == newsBo.mainImageId }?.url.orEmpty(),
                                pdfUrl = newsBo.webUrl
                            )
                        }
                        // The previous state is replaced whole, not merged.
                        NewsDetailsDialogUiState(newsId = newsId, new = newsDetail)
                    }
                }

                is FetchResult.FetchError -> Timber.tag("FetchNew").e("Error ${v.error}")
            }

        }
    }
}

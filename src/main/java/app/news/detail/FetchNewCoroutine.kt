package app.news.detail

import fetch.FetchResult
import app.news.model.NewsBo
import app.news.model.NewsDetail
import app.newsdetails.NewsDetailsDialogUiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Collects the news for one id and replaces the dialog state on each success; errors are only
 * logged, so the previous state stays in place.
 */
class FetchNewCoroutine(private val viewModel: NewsDetailViewModel, private val newsId: Long) {

    suspend fun invoke() {
        val newsDetailReducer = viewModel.dispatcher.newsDetailReducer
        // collectLatest cancels handling of an earlier emission once a newer one arrives.
        newsDetailReducer.fetchNews(newsId).collectLatest { v ->
            when (v) {
                is FetchResult.FetchSuccess -> {
                    Timber.tag("FetchNew").e("Success: ${v.data}")
                    viewModel.state.update {
                        val news = v.data as NewsBo
                        // Only the first module of each kind is used; a missing one, or no image
                        // matching mainImageId, becomes an empty string.
                        val newsDetail = news.let { newsBo ->
                            NewsDetail(
                                createdAtDate = newsBo.modules.pretitles.firstOrNull()?.text.orEmpty(),
                                title = newsBo.modules.titles.firstOrNull()?.text.orEmpty(),
                                subtitle = newsBo.modules.subtitles.firstOrNull()?.text.orEmpty(),
                                imageUrl = newsBo.contentModels.items.firstOrNull { it.id == newsBo.mainImageId }?.url.orEmpty(),
                                pdfUrl = newsBo.webUrl
                            )
                        }
                        // The whole state is replaced, so earlier fields are discarded.
                        NewsDetailsDialogUiState(newsId = newsId, newsDetail = newsDetail)
                    }
                }

                is FetchResult.FetchError -> Timber.tag("FetchNew").e("Error ${v.error}")
            }

        }
    }
}

/*
 * Loads news modules for the apiId held in the view model's state and turns each fetch result into
 * either error state or content state. It runs inside the view model through with, so the state
 * and services read here belong to that view model. The apiId must already be set, which init does
 * before it launches this.
 */
package quarifen

import errors.toErrorType
import app.ui.state.ErrorScreenType
import app.error.NewsModuleTemplate
import app.ui.state.ErrorScreenState
import app.mapping.toNewsModule
import app.mapping.toNewsModuleVo
import app.news.NewsRepository
import app.news.NewsRequest
import fetch.FetchResult as ApiResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal class FetchNewsCoroutine(
    private val viewModel: QuariFenViewModel,
) {
    suspend operator fun invoke() = with(viewModel)  {
        val newsRepository = newsService.a as NewsRepository
        val newsFlow = NewsRequest(newsRepository.dispatchers, newsRepository, uiState.value.apiId).call.execute()
        // collectLatest cancels the handling of a previous result when a newer one arrives.
        newsFlow.collectLatest { result ->
            when (result) {
                is ApiResult.FetchError -> {
                    Timber.tag("QuariFenViewModel").e("FetchNewsFailed")
                    viewModel.setErrorState(result.error.toErrorType())
                }
                is ApiResult.FetchSuccess -> {
                    // Modules with an Unknown template are dropped, so a non-empty response made
                    // only of such modules still ends as NO_DATA.
                    val modules = result.data
                        .map { it.toNewsModule().toNewsModuleVo() }
                        .filterNot { it.template == NewsModuleTemplate.Unknown }
                    if (modules.isEmpty()){
                        viewModel.setErrorState(ErrorScreenType.NO_DATA)
                    }else{
                        // The error is cleared and the modules are set in two separate updates, so
                        // a collector may see the cleared error before the new modules arrive.
                        uiState.update {
                            it.copy(
                                errorState = ErrorScreenState()
                            )
                        }
                        uiState.update {
                            it.copy(newsModule = modules)
                        }
                    }
                }
            }
        }
    }
}

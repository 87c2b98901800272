/*
 * Requests the what's-new list and turns each successful result into UI state. requestWhatsNew
 * builds a DispatchingFilter from the view model's ProviderHolder and collects its flow. Errors
 * are only logged, while each success maps the DTOs to WhatsNewItem and replaces the state with a
 * new WhatsNewUiState. RequestWhatsNewCoroutine wraps that call as a suspend lambda so it can be
 * launched in a scope.
 */
package app.ui

import fetch.FetchResult
import logging.Logger2
import app.fenraro.DispatchingFilter
import app.fenraro.ProviderHolder
import app.whatsnew.WhatsNewUiState
import app.whatsnew.model.WhatsNewItem
import kotlinx.coroutines.flow.update
import es.raltalix.project.android.data.remote.whatsnew.dto.WhatsNewDto
import kotlinx.coroutines.CoroutineScope

suspend fun StateViewModel.requestWhatsNew() {
    // The cast throws ClassCastException if viewModelProvider holds anything other than a
    // ProviderHolder.
    val holder = this.viewModelProvider.value as ProviderHolder
    val flow = DispatchingFilter<List<WhatsNewDto>>(holder.provider, holder, 1).flowHolder
    flow.collect { result ->
        when (result) {
            is FetchResult.FetchError -> {
                Logger2.tag("WhatsNewViewModel").e("GetWhatsNewUseCase failed")
            }

            is FetchResult.FetchSuccess -> {
                val newList =
                    result.data.map {
                        WhatsNewItem(
                            title = it.title,
                            description = it.description,
                            imageUrl = it.imageUrl
                        )
                    }

                state.update {
                    WhatsNewUiState(
                        whatsNewList = newList,
                    )
                }

            }
        }
    }
}

/** The body StateViewModel launches in its scope: one what's-new request. */
class RequestWhatsNewCoroutine(private val viewModel: StateViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.requestWhatsNew()
}

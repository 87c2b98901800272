/*
 * Holds the news screen state, fills its title, URLs and apiId from navigation arguments, and
 * starts the first news fetch on the io dispatcher. The fetch and playback helpers reach the
 * public services and state through this instance.
 */
package quarifen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.di.AppDependencies
import app.quarifen.QuariFenUiState
import app.ui.state.ErrorScreenState
import app.radio.playback.UiMediaManager
import app.ui.state.ErrorScreenType
import com.google.android.gms.internal.ads.D7_2
import com.squareup.moshi.Moshi
import es.raltalix.project.android.navigation.argument.QuariFenArguments
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class QuariFenViewModel(
    savedStateHandle: SavedStateHandle,
    val newsService: D7_2,
    val uiMediaManager: UiMediaManager,
    val dispatchers: AppDependencies
): ViewModel() {
    private val _uiState = MutableStateFlow(QuariFenUiState())
    val uiState = _uiState

    /**
     * Stores the given error type with the flag set to true. FetchNewsCoroutine calls this when a
     * fetch fails and when no usable modules remain.
     */
    fun setErrorState(errorType: ErrorScreenType){
        uiState.update {
            it.copy(errorState = ErrorScreenState(errorType,true))
        }
    }

    init {
        val arguments = savedStateHandle.get<String>("front_pages_args").orEmpty()
        // With no arguments, the state keeps its defaults and no fetch starts.
        if (arguments.isNotEmpty()){
            // A null parse result falls back to default arguments, which are still copied into
            // state and followed by a fetch.
            val fromBase64 = Moshi.Builder().build().adapter(QuariFenArguments::class.java).fromJson(arguments) ?: QuariFenArguments()
            _uiState.update {
                it.copy(
                    title = fromBase64.title,
                    apiUrl = fromBase64.apiUrl,
                    imageUrl = fromBase64.imgUrl,
                    apiId = fromBase64.apiId
                )
            }
            viewModelScope.launch(dispatchers.io) {
                FetchNewsCoroutine(this@QuariFenViewModel).invoke()
            }
        }
    }

    /** Fetches the news modules again on the io dispatcher, as init does. */
    fun refetchNews() {
        viewModelScope.launch(dispatchers.io) {
            FetchNewsCoroutine(this@QuariFenViewModel).invoke()
        }
    }
}

/*
 * Loads the featured program's cover groups as soon as it is created, and again whenever retry is
 * called. The groups become modules in uiState, or become an error state there. A click plays one
 * module's audio. retry runs on the injected dispatcher and only catches CoverException.
 */
package app.lorritia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.ConsentBridge
import app.alarm.FeedMapper.Companion.mapSection
import app.audio.mapper.toItem
import app.audio.mapper.toMediaItem
import app.data.audio.AudioModuleVo
import app.detail.remote.DetailRemoteSource
import app.di.AppDependencies
import app.radio.playback.UiMediaManager
import app.section.SectionType2
import app.ui.state.ErrorScreenState
import app.ui.state.ErrorScreenType
import error.CoverException
import errors.toErrorType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import media.extension.convertToMp3

/**
 * The featured program's page (route LorriTiaDetail): the cover group of the config's lorriTiaId,
 * handed in as "id", as modules, or the error screen.
 */
class LorriTiaDetailViewModel(
    private val dataSource: DetailRemoteSource,
    private val uiMediaManager: UiMediaManager,
    private val adsManager: ConsentBridge,
    private val settings: AppDependencies,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing "id" argument gives -1L, and -1L is still passed to the data source.
     */
    private val lorriTiaId: Long = savedStateHandle["id"] ?: -1L

    val uiState = MutableStateFlow(LorriTiaDetailState())

    /**
     * Loading starts as soon as the view model exists, so the screen never needs to make a first
     * call.
     */
    init { retry() }

    /** Loads the cover; the error screen's retry loads it again. A cover with no known section shows NO_DATA. */
    fun retry() {
        viewModelScope.launch(settings.dispatcher) {
            try {
                val modules = dataSource.getLorriTiaDetailCover(lorriTiaId).map { mapSection(it.toItem()) }
                    .filter { it.template != SectionType2.Unknown }
                // If no usable modules are left, the existing state is kept and only the error is
                // set. A success replaces the whole state, which also clears any earlier error.
                if (modules.isEmpty()) uiState.update { it.copy(errorState = ErrorScreenState(ErrorScreenType.NO_DATA, true)) }
                else uiState.update { LorriTiaDetailState(modulesList = adsManager.collectVendors(modules)) }
            } catch (error: CoverException) {
                // A CoverException that carries no inner error is shown as UNKNOWN_ERROR.
                val type = error.error?.toErrorType() ?: ErrorScreenType.UNKNOWN_ERROR
                uiState.update { it.copy(errorState = ErrorScreenState(type, true)) }
            }
        }
    }

    fun playAudioFromModule(module: AudioModuleVo) {
        // This runs on viewModelScope's default dispatcher, not on settings.dispatcher as retry
        // does.
        viewModelScope.launch {
            // Plays a queue of one item, built from the module and passed through convertToMp3
            // with a fixed string.
            uiMediaManager.play(listOf(module.toMediaItem().convertToMp3("APP-EXAMPLE-ANDROID")))
        }
    }
}

package app.cast.dialog

import androidx.lifecycle.ViewModel
import app.cast.CastController
import app.cast2.CastDialogUiState
import kotlinx.coroutines.flow.MutableStateFlow

/** The device picker's state: the known devices and the one playback is on. */
class CastDialogViewModel(val castController: CastController) : ViewModel() {
    val uiState = MutableStateFlow(CastDialogUiState())
}

package app.icons

import androidx.compose.runtime.MutableState
import app.station.viewmodel.StationViewModel

/**
 * The station picker's save button: tunes in the station whose slug [selectedState] holds, if one
 * was picked, then closes the picker.
 */
class SearchSubmitLambda(
    private val onClose: () -> Unit,
    private val selectedState: MutableState<String>,
    private val viewModel: StationViewModel,
) : () -> Unit {
    override fun invoke() {
        if (selectedState.value.isNotEmpty()) {
            viewModel.playStationBySlug(selectedState.value)
        }
        onClose()
    }
}

package app.stations

import androidx.compose.runtime.DisposableEffectResult
import app.station.viewmodel.StationViewModel

/** The station screen's dispose step, as its DisposableEffect has it: leaving clears the search. */
class StationEffectResult(private val viewModel: StationViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.search("")
    }
}

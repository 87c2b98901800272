package app.delay.component

import androidx.compose.ui.layout.LayoutCoordinates
import app.station.viewmodel.StationViewModel
import app.stations.StationEffectResult
import kotlin.jvm.internal.Ref

/**
 * The return type is Any? so one class can back both a Unit callback and one that yields a
 * StationEffectResult.
 */
class SizeCaptureHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any, Any?> {
    override fun invoke(p: Any): Any? {
        // kind 0 records the measured height, any other kind builds the dispose result for the station view model
        when (kind) {
            0 -> {
                (target as Ref.FloatRef).element = (p as LayoutCoordinates).size.height.toFloat()
                // Returns Unit so kind 0 can be cast to a Unit-returning callback.
                return Unit
            }

            else -> {
                return StationEffectResult(target as StationViewModel)
            }
        }
    }
}

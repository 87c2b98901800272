/*
 * Supplies the result for a DisposableEffect: each call returns a new ReleaseOnDispose bound to
 * the station view model.
 */
package app.search

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.station.viewmodel.StationViewModel

class DisposeEffectLambda(private val viewModel: StationViewModel) :
    (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * The scope parameter is not read; the result depends only on viewModel.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        ReleaseOnDispose(viewModel)
}

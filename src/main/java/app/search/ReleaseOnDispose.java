/*
 * Disposable-effect result whose dispose makes the station view model refresh its stations, once
 * the effect leaves composition or restarts.
 */
package app.search;

import androidx.compose.runtime.DisposableEffectResult;

import app.station.viewmodel.StationViewModel;

public final class ReleaseOnDispose implements DisposableEffectResult {
    public final StationViewModel session;

    public ReleaseOnDispose(StationViewModel stationViewModel) {
        this.session = stationViewModel;
    }

    @Override
    public final void dispose() {
        this.session.refreshStations();
    }
}

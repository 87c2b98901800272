package app.search;

import runtime.DisposableResult;

import app.station.viewmodel.StationViewModel;

public final class ReleaseOnDispose implements DisposableResult {
    public final StationViewModel session;

    public ReleaseOnDispose(StationViewModel stationViewModel) {
        this.session = stationViewModel;
    }

    @Override
    public final void dispose() {
        // Leaving composition triggers a station refresh on the captured view model.
        this.session.refreshStations();
    }
}

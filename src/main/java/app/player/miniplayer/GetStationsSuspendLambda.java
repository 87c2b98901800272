/*
 * Handles one fetch result for the station list. invoke copies the lambda with the result as
 * receiver, and invokeSuspend turns each fetched station into a media queue item appended to the
 * list the caller handed in, or reports the error through the view model. The body never suspends,
 * so the caller's list is filled by the time the call returns.
 */
package app.player.miniplayer;

import util.Failure;
import util.ResultKt;
import util.Unit;

import app.media2.MathStringHelper;

import logging.Logger2;

import app.content.ContentMapper;

import java.util.List;

import player.listen.MediaQueueItem;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;
import app.mapping.CoroutineSingletons;
import fetch.FetchResult;
import functions.Function2;
import continuation.Continuation;
import app.radio.media2.MediaItemFactory;
import app.station.StationBo;
import app.focus.FocusUtils;
import app.player2.PlayerUiState;

@DebugMetadata(c = "es.raltalix.project.android.player.ui.miniplayer.viewmodel.PlayerViewModel$getStations$2", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetStationsSuspendLambda extends ContinuationImpl implements Function2 {
    public Object receiver;
    public final PlayerViewModel viewModel;
    public final List<MediaQueueItem> stations;

    public GetStationsSuspendLambda(PlayerViewModel playerViewModel, List<MediaQueueItem> list, Continuation<? super GetStationsSuspendLambda> completion) {
        super(2, (Continuation) completion);
        viewModel = playerViewModel;
        stations = list;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The new instance reuses the same stations list reference, so appends from any copy land
        // in the caller's list.
        GetStationsSuspendLambda lambda = new GetStationsSuspendLambda(viewModel, stations, (Continuation) completion);
        lambda.receiver = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetStationsSuspendLambda) (Object) create((FetchResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the fetch result is examined.
        ResultKt.throwOnFailure(obj);
        FetchResult fetchResult = (FetchResult) receiver;
        PlayerViewModel playerViewModel = viewModel;
        // Prints the current UI state's debugInfo to standard output on every call, before the
        // result is checked.
        System.out.println(((PlayerUiState) playerViewModel.uiState.getValue()).debugInfo);
        if (fetchResult instanceof FetchResult.FetchSuccess) {
            for (StationBo stationBo : (Iterable<StationBo>) ((FetchResult.FetchSuccess) fetchResult).data) {
                // Each station's title is reformatted before conversion, and items are appended in
                // the order the data yields them.
                stations.add(MediaItemFactory.fromStationDefault(StationBo.withTitle(stationBo, FocusUtils.formatStationTitle(stationBo.title)), null, 3));
            }
        } else if (fetchResult instanceof FetchResult.FetchError) {
            // The error is logged and then mapped to an error type for the view model to show. No
            // items are added in this case.
            Logger2.tag("PlayerViewModel").e(MathStringHelper.concatWithValue("Error: ", ((FetchResult.FetchError) fetchResult).error));
            playerViewModel.showError(ContentMapper.toErrorType(((FetchResult.FetchError) fetchResult).error));
        } else {
            // Any FetchResult that is neither a success nor an error stops with Failure.
            throw new Failure();
        }
        return Unit.INSTANCE;
    }
}

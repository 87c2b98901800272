package app.telritra;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.bo.CompetitionInfoBo;
import app.competition.TelriTraUiState;
import fetch.FetchResult;

import kotlinx.coroutines.flow.MutableStateFlow;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "es.raltalix.project.android.feature.telritra.viewmodel.TelriTraViewModel$fetchCompetitionStatus$2", f = "TelriTraViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchCompetitionStatusLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final TelriTraViewModel owner;

    public FetchCompetitionStatusLambda(TelriTraViewModel viewModel, kotlin.coroutines.Continuation<? super FetchCompetitionStatusLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        FetchCompetitionStatusLambda lambda = new FetchCompetitionStatusLambda(owner, (kotlin.coroutines.Continuation) continuation);
        // The result handed to invoke travels in scope so that invokeSuspend can read it.
        lambda.scope = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        return ((FetchCompetitionStatusLambda) (Object) create((FetchResult) result, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FetchResult result = (FetchResult) this.scope;
        if (result instanceof FetchResult.FetchSuccess) {
            String competitionStatus = ((CompetitionInfoBo) ((FetchResult.FetchSuccess) result).data).info.status;
            MutableStateFlow flow = owner.uiState;
            // Repeats until flow.a accepts a copy built from the value just read. Each pass
            // rereads the current value, so the copy is rebuilt from the latest state.
            while (true) {
                Object value = flow.getValue();
                if (flow.a(value, TelriTraUiState.copy$default((TelriTraUiState) value, false, false, null, competitionStatus, null, null, null, 239))) {
                    break;
                }
            }
        } else if (result instanceof FetchResult.FetchError) {
            timber.log.Timber.a("TelriTraViewModel").e(Intrinsics.stringPlus("fetchCompetitionStatus has failed ", ((FetchResult.FetchError) result).error));
        } else {
            // Any result that is neither success nor error throws.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

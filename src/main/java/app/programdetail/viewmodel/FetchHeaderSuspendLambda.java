/*
 * Applies one header fetch result to the view model's contentState. create builds a fresh copy
 * bound to the same view model and keeps the incoming result in the result field. invoke runs that
 * copy at once, and invokeSuspend branches on success or error. Each state change is a
 * getValue/compareAndSet loop that retries against the newest state until no other writer has
 * changed it in between. Each write uses copy$default, so only the chosen fields change.
 */
package app.programdetail.viewmodel;

import app.collections.ConversionUtils;
import app.content.ContentMapper;
import app.network.FetchResult;
import app.player.PlayerModel;
import app.programdetail.state.ProgramDetailState;
import app.types.ErrorScreenType;
import app.ui.state.ErrorScreenState;
import detail.DetailBo;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;

@DebugMetadata(c = "es.raltalix.android.kbp.feature.programdetail.viewmodel.ProgramDetailViewModel$fetchProgramDetailHeader$2", f = "ProgramDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchHeaderSuspendLambda extends SuspendLambda implements Function2 {
    public Object result;
    public final ProgramDetailViewModel viewModel;

    public FetchHeaderSuspendLambda(ProgramDetailViewModel viewModel, Continuation<? super FetchHeaderSuspendLambda> continuation) {
        // The arity of 2 matches Function2: the fetch result plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FetchHeaderSuspendLambda fetchHeaderSuspendLambda = new FetchHeaderSuspendLambda(this.viewModel, (Continuation) continuation);
        fetchHeaderSuspendLambda.result = obj;
        return (Continuation) fetchHeaderSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object fetchResult, Object continuation) {
        // Each call gets a new instance, so the result stored by one run cannot be overwritten by
        // another before invokeSuspend reads it.
        return ((FetchHeaderSuspendLambda) (Object) create((FetchResult) fetchResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; otherwise the value is unused, because
        // the input is read from the result field.
        ResultKt.throwOnFailure($result);
        FetchResult fetchResult = (FetchResult) this.result;
        if (fetchResult instanceof FetchResult.FetchSuccess) {
            Timber.tag("ProgramDetailViewModel").e("fetch ProgramDetailHeader");
            ProgramDetailViewModel programDetailViewModel = this.viewModel;
            MutableStateFlow mutableStateFlow = programDetailViewModel.contentState;
            while (true) {
                Object value = mutableStateFlow.getValue();
                // Mask 63 sets bits 0 to 5, so the first six fields are kept from the current
                // state and only the seventh, the error screen state, is replaced.
                if (mutableStateFlow.compareAndSet(value, ProgramDetailState.copy$default((ProgramDetailState) value, 0L, null, null, null, null, null, new ErrorScreenState(1), 63))) {
                    break;
                }
            }
            FetchResult.FetchSuccess fetchSuccess = (FetchResult.FetchSuccess) fetchResult;
            // The success payload must be a DetailBo; any other type fails this cast with a
            // ClassCastException.
            PlayerModel playerModel = ConversionUtils.toPlayerModel((DetailBo) fetchSuccess.data);
            ProgramDetailViewModel programDetailViewModel2 = this.viewModel;
            MutableStateFlow mutableStateFlow2 = programDetailViewModel2.contentState;
            while (true) {
                Object value2 = mutableStateFlow2.getValue();
                // Mask 96 sets bits 5 and 6. Fields one to five therefore take the player model
                // values, while the sixth field and the error screen state written just above are
                // kept.
                if (mutableStateFlow2.compareAndSet(value2, ProgramDetailState.copy$default((ProgramDetailState) value2, playerModel.id, playerModel.items, playerModel.title, playerModel.subtitle, playerModel.imageUrl, null, null, 96))) {
                    break;
                }
            }
        } else {
            if (!(fetchResult instanceof FetchResult.FetchError)) {
                // Reached only when the result is neither a success nor an error.
                throw new NoWhenBranchMatchedException();
            }
            FetchResult.FetchError fetchError = (FetchResult.FetchError) fetchResult;
            ErrorScreenType type = ContentMapper.toErrorType(fetchError.message);
            ProgramDetailViewModel programDetailViewModel3 = this.viewModel;
            MutableStateFlow mutableStateFlow3 = programDetailViewModel3.contentState;
            while (true) {
                Object value3 = mutableStateFlow3.getValue();
                // Uses the same mask 63 as the success path, here storing the mapped error type
                // with the flag true; the log line runs only after the state update has succeeded.
                if (mutableStateFlow3.compareAndSet(value3, ProgramDetailState.copy$default((ProgramDetailState) value3, 0L, null, null, null, null, null, new ErrorScreenState(type, true), 63))) {
                    break;
                }
            }
            Timber.tag("ProgramDetailViewModel").e("ProgramDetailHeader Error: " + fetchError.message);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Turns one monologue fetch result into a single section that becomes the view model's whole items
 * list. Only the first DetailModuleBo of the success payload is used. It is converted to an item
 * and wrapped in cover, modules and listing objects that all carry its template, then mapped to a
 * ModuleVo. The section is passed through the ads manager and written with a compareAndSet retry
 * loop. An empty payload changes nothing, and an error is only logged.
 */
package app.programdetail.viewmodel;

import app.alarm.FeedMapper;
import app.audio.mapper.ApiMappersKt;
import app.category.CoverBo;
import app.category.ListingBo;
import app.category.ModulesBo;
import app.collections.CollectionUtils3;
import app.collections.CollectionsKt;
import app.collections.ConversionUtils;
import app.module.ModuleVo;
import app.network.FetchResult;
import app.programdetail.state.ProgramDetailState;
import detail.DetailModuleBo;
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

import java.util.List;

@DebugMetadata(c = "es.raltalix.android.kbp.feature.programdetail.viewmodel.ProgramDetailViewModel$fetchProgramDetailMonologue$2", f = "ProgramDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchMonologueSuspendLambda extends SuspendLambda implements Function2 {
    public Object result;
    public final ProgramDetailViewModel viewModel;

    public FetchMonologueSuspendLambda(ProgramDetailViewModel viewModel, Continuation<? super FetchMonologueSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FetchMonologueSuspendLambda fetchMonologueSuspendLambda = new FetchMonologueSuspendLambda(this.viewModel, (Continuation) continuation);
        fetchMonologueSuspendLambda.result = obj;
        return (Continuation) fetchMonologueSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object fetchResult, Object continuation) {
        // A fresh instance per call holds its own result before invokeSuspend runs.
        return ((FetchMonologueSuspendLambda) (Object) create((FetchResult) fetchResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        List listOf;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        FetchResult fetchResult = (FetchResult) this.result;
        if (fetchResult instanceof FetchResult.FetchSuccess) {
            Timber.tag("ProgramDetailViewModel").e("fetch ProgramDetailMonologue");
            // firstOrNull yields null for an empty list, which skips the whole update; entries
            // after the first are ignored.
            DetailModuleBo detailModuleBo = (DetailModuleBo) CollectionUtils3.firstOrNull((List) ((FetchResult.FetchSuccess) fetchResult).data);
            if (detailModuleBo != null) {
                ProgramDetailViewModel programDetailViewModel = this.viewModel;
                listOf = CollectionsKt.listOf(ConversionUtils.convertItem(detailModuleBo));
                // The module's template is given both to the cover and to its single listing, so
                // the mapped section follows that template throughout.
                ModuleVo mapSection = FeedMapper.mapSection(ApiMappersKt.toItem(new CoverBo(detailModuleBo.template, new ModulesBo(239, CollectionsKt.listOf(new ListingBo(1, detailModuleBo.template, listOf))))));
                MutableStateFlow mutableStateFlow = programDetailViewModel.contentState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ProgramDetailState programDetailState = (ProgramDetailState) value;
                    // Unlike the hour and news lists, this replaces the items rather than
                    // appending to them, so any earlier sections are dropped; ads are attached
                    // again on each retry.
                    List<ModuleVo> attachAds = programDetailViewModel.adsManager.attachAds(CollectionsKt.listOf(mapSection));
                    // Mask 95 keeps every field except the sixth, the items list.
                    if (mutableStateFlow.compareAndSet(value, ProgramDetailState.copy$default(programDetailState, 0L, null, null, null, null, attachAds, null, 95))) {
                        break;
                    }
                }
            }
        } else if (fetchResult instanceof FetchResult.FetchError) {
            // The error message is logged, and contentState stays as it was.
            Timber.tag("ProgramDetailViewModel").e("ProgramDetailMonologue Error: " + ((FetchResult.FetchError) fetchResult).message);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Turns one news-list fetch result into a section appended to the view model's content items. The
 * list payload is built into a playlist under a fixed key, converted to an item and mapped to a
 * ModuleVo, and a section with an Unknown template is dropped. A kept section is added to the end
 * of the current items in a compareAndSet retry loop. Unlike the hour list, no ads are attached
 * here. An error result is only logged.
 */
package app.programdetail.viewmodel;

import app.alarm.FeedMapper;
import app.audio.mapper.ApiMappersKt;
import app.collections.ConversionUtils;
import app.module.ModuleVo;
import app.network.FetchResult;
import app.programdetail.state.ProgramDetailState;
import app.types.SectionType2;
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

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "es.raltalix.android.kbp.feature.programdetail.viewmodel.ProgramDetailViewModel$fetchProgramDetailNewsList$2", f = "ProgramDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchNewsListSuspendLambda extends SuspendLambda implements Function2 {
    public Object result;
    public final ProgramDetailViewModel viewModel;

    public FetchNewsListSuspendLambda(ProgramDetailViewModel viewModel, Continuation<? super FetchNewsListSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FetchNewsListSuspendLambda fetchNewsListSuspendLambda = new FetchNewsListSuspendLambda(this.viewModel, (Continuation) continuation);
        fetchNewsListSuspendLambda.result = obj;
        return (Continuation) fetchNewsListSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object fetchResult, Object continuation) {
        // Each call gets a fresh instance that holds its own result before invokeSuspend runs.
        return ((FetchNewsListSuspendLambda) (Object) create((FetchResult) fetchResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        FetchResult fetchResult = (FetchResult) this.result;
        if (fetchResult instanceof FetchResult.FetchSuccess) {
            Timber.tag("ProgramDetailViewModel").e("fetch ProgramDetailNewsList");
            // The success payload must be a List; it is built into a playlist under a fixed key.
            ModuleVo mapSection = FeedMapper.mapSection(ApiMappersKt.toItem(ConversionUtils.buildPlaylist("board/home/triplets-slider", (List) ((FetchResult.FetchSuccess) fetchResult).data)));
            // An Unknown template means nothing is appended.
            if (mapSection.template == SectionType2.Unknown) {
                mapSection = null;
            }
            if (mapSection != null) {
                ProgramDetailViewModel programDetailViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = programDetailViewModel.contentState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ProgramDetailState programDetailState = (ProgramDetailState) value;
                    // The copy is built from a fresh read of contentState on each attempt, so a
                    // retry after a failed compareAndSet appends to the newest items.
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(((ProgramDetailState) programDetailViewModel.contentState.getValue()).items);
                    arrayList.add(mapSection);
                    // Mask 95 replaces only the sixth field, the items list, with the extended
                    // copy and keeps all the others.
                    if (mutableStateFlow.compareAndSet(value, ProgramDetailState.copy$default(programDetailState, 0L, null, null, null, null, arrayList, null, 95))) {
                        break;
                    }
                }
            }
        } else if (fetchResult instanceof FetchResult.FetchError) {
            // Only logged; the state keeps its previous items.
            Timber.tag("ProgramDetailViewModel").e("ProgramDetailNewsList Error: " + ((FetchResult.FetchError) fetchResult).message);
        } else {
            // Reached only when the result is neither a success nor an error.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Turns one hour-list fetch result into a new section appended to the view model's content items.
 * The list payload is built into a playlist under a fixed key, converted to an item and mapped to
 * a ModuleVo. A section with an Unknown template is dropped. A surviving section is appended, the
 * whole list is passed through the ads manager, and the result replaces the items field inside a
 * compareAndSet retry loop. Errors are only logged and leave the state unchanged.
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

@DebugMetadata(c = "es.raltalix.android.kbp.feature.programdetail.viewmodel.ProgramDetailViewModel$fetchProgramDetailHourList$2", f = "ProgramDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchHourListSuspendLambda extends SuspendLambda implements Function2 {
    public Object result;
    public final ProgramDetailViewModel viewModel;

    public FetchHourListSuspendLambda(ProgramDetailViewModel viewModel, Continuation<? super FetchHourListSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FetchHourListSuspendLambda fetchHourListSuspendLambda = new FetchHourListSuspendLambda(this.viewModel, (Continuation) continuation);
        fetchHourListSuspendLambda.result = obj;
        return (Continuation) fetchHourListSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object fetchResult, Object continuation) {
        // Each call gets a fresh instance that holds its own result before it runs.
        return ((FetchHourListSuspendLambda) (Object) create((FetchResult) fetchResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        FetchResult fetchResult = (FetchResult) this.result;
        if (fetchResult instanceof FetchResult.FetchSuccess) {
            Timber.tag("ProgramDetailViewModel").e("fetch ProgramDetailHourList");
            // The success payload must be a List, and the playlist key is fixed for this section.
            ModuleVo mapSection = FeedMapper.mapSection(ApiMappersKt.toItem(ConversionUtils.buildPlaylist("hora_completa", (List) ((FetchResult.FetchSuccess) fetchResult).data)));
            // Unknown is treated as no section, so nothing is added for an unrecognised template.
            if (mapSection.template == SectionType2.Unknown) {
                mapSection = null;
            }
            if (mapSection != null) {
                ProgramDetailViewModel programDetailViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = programDetailViewModel.contentState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ProgramDetailState programDetailState = (ProgramDetailState) value;
                    // The list is rebuilt on every attempt, so a retry after a failed
                    // compareAndSet starts from the items present at that moment rather than
                    // repeating a stale append.
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(((ProgramDetailState) programDetailViewModel.contentState.getValue()).items);
                    arrayList.add(mapSection);
                    // Ads are attached to the whole combined list, not just the new section, and
                    // they are attached again on each retry.
                    List<ModuleVo> attachAds = programDetailViewModel.adsManager.attachAds(arrayList);
                    // Mask 95 sets bits 0 to 4 and bit 6, leaving only bit 5 clear, so only the
                    // sixth field, the items list, is replaced.
                    if (mutableStateFlow.compareAndSet(value, ProgramDetailState.copy$default(programDetailState, 0L, null, null, null, null, attachAds, null, 95))) {
                        break;
                    }
                }
            }
        } else if (fetchResult instanceof FetchResult.FetchError) {
            // A failed fetch is logged with its message, and contentState is not touched.
            Timber.tag("ProgramDetailViewModel").e("ProgramDetailHourList Error: " + ((FetchResult.FetchError) fetchResult).message);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

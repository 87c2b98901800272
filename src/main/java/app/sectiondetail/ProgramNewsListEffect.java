/*
 * Handles one FetchResult for a program's news list as a two-argument suspendable function tied to
 * a SectionDetailViewModel. invoke obtains a new instance from create, which stores the
 * FetchResult, and then runs invokeSuspend with Unit. On success the list is mapped into a single
 * ModuleVo. Instead of passing sub-modules to addAudioSection, the code appends the whole module
 * to the modules list in the owner's uiState, using a compare-and-set loop. On failure it only
 * logs the error.
 */
package app.sectiondetail;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.alarm.FeedMapper;
import app.audio.mapper.ApiMappersKt;
import app.section.SectionType2;
import app.module.ModuleVo;
import fetch.FetchResult;
import app.section.SectionDetailUiState;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "es.raltalix.android.kbp.feature.sectiondetail.viewmodel.SectionDetailViewModel$fetchProgramDetailNewsList$2", f = "SectionDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProgramNewsListEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // FetchResult stored by create and read back as the first step of invokeSuspend.
    public Object result;

    // Owner whose uiState gains the new module; create passes it to every new instance.
    public final SectionDetailViewModel owner;

    public ProgramNewsListEffect(SectionDetailViewModel sectionDetailViewModel, kotlin.coroutines.Continuation<? super ProgramNewsListEffect> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = sectionDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        SectionDetailViewModel sectionDetailViewModel = this.owner;
        ProgramNewsListEffect programNewsListEffect = new ProgramNewsListEffect(sectionDetailViewModel, (kotlin.coroutines.Continuation) continuation);
        programNewsListEffect.result = obj;
        return (kotlin.coroutines.Continuation) programNewsListEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // A new instance per call keeps each FetchResult in its own object.
        ProgramNewsListEffect programNewsListEffect = (ProgramNewsListEffect) (Object) create((FetchResult) obj, continuation);
        Unit unit = Unit.INSTANCE;
        return programNewsListEffect.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModuleVo module;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if the resume value is a failed Result; invoke passes Unit, so it passes
        // through.
        ResultKt.throwOnFailure(obj);
        FetchResult fetchResult = (FetchResult) this.result;
        if (fetchResult instanceof FetchResult.FetchSuccess) {
            timber.log.Timber.tag("SectionDetailViewModel").e("fetch SectionDetailNewsList");
            // Unlike the hour and episode lists, the payload is wrapped under the key
            // "board/home/triplets-slider" before mapping.
            module = FeedMapper.mapSection(ApiMappersKt.toItem(app.collections.ConversionUtils.buildPlaylist("board/home/triplets-slider", (List) ((FetchResult.FetchSuccess) fetchResult).data)));
            // An Unknown template means no module is appended to the state.
            if (module.getTemplate() == SectionType2.Unknown) {
                module = null;
            }
            if (module != null) {
                SectionDetailViewModel owner = this.owner;
                MutableStateFlow stateFlow = owner.getUiState();
                Object value1;
                SectionDetailUiState sectionDetailUiState;
                ArrayList arrayList;
                // Retry until the state is swapped without a concurrent change in between
                do {
                    // Takes a snapshot of the state; compareAndSet only succeeds if the flow still
                    // holds this same value.
                    value1 = stateFlow.getValue();
                    sectionDetailUiState = (SectionDetailUiState) value1;
                    // A fresh list is built on each try, so the list in the previous state is
                    // never changed in place.
                    arrayList = new ArrayList();
                    // The modules list is read again from getUiState here rather than from the
                    // snapshot above.
                    arrayList.addAll(((SectionDetailUiState) owner.getUiState().getValue()).getModulesList());
                    // The module goes after the existing entries; for example, a state holding 2
                    // modules gets a list of 3 with this one last. The copy call keeps the detail,
                    // slug, media list and error state.
                    arrayList.add(module);
                } while (!stateFlow.compareAndSet(value1, sectionDetailUiState.copy(sectionDetailUiState.getDetail(), sectionDetailUiState.getSectionSlug(), sectionDetailUiState.getMediaList(), sectionDetailUiState.getErrorState(), arrayList)));
            }
        } else if (fetchResult instanceof FetchResult.FetchError) {
            timber.log.Timber.tag("SectionDetailViewModel").e(Intrinsics.stringPlus("SectionDetailNewsList Error: ", ((FetchResult.FetchError) fetchResult).error));
        } else {
            // Reached only for a FetchResult subtype other than FetchSuccess and FetchError.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

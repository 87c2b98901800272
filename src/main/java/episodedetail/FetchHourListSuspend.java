/*
 * Consumes one FetchResult for the episode hour list. On success the data list becomes a section
 * module whose sub-modules go to EpisodeDetailViewModel.updateAudioList; on error the message is
 * logged at error level. invoke makes a fresh instance through create, which stores the result in
 * state, then runs invokeSuspend, whose body has no suspension point and always returns Unit.
 */
package episodedetail;

import fetch.FetchResult;

import app.alarm.FeedMapper;
import app.audio.mapper.ApiMappersKt;
import kotlin.jvm.internal.Intrinsics;
import app.module.ModuleVo;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.section.SectionType2;

import java.util.List;

@DebugMetadata(c = "es.raltalix.project.android.feature.episodedetail.viewmodel.EpisodeDetailViewModel$fetchEpisodeDetailHourList$2", f = "EpisodeDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchHourListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // The FetchResult handed to invoke; create sets it before invokeSuspend reads it.
    public Object state;
    public final EpisodeDetailViewModel viewModel;

    public FetchHourListSuspend(EpisodeDetailViewModel viewModel, Continuation<? super FetchHourListSuspend> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FetchHourListSuspend fetchHourListContinuationImpl = new FetchHourListSuspend(this.viewModel, (Continuation) continuation);
        fetchHourListContinuationImpl.state = obj;
        return (Continuation<Unit>) (Continuation) fetchHourListContinuationImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance for each call means one result's state is never overwritten by the next.
        return ((FetchHourListSuspend) (Object) create((FetchResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, so state is read only after a normal
        // resume.
        ResultKt.throwOnFailure(obj);
        FetchResult fetchResult = (FetchResult) this.state;
        if (fetchResult instanceof FetchResult.FetchSuccess) {
            timber.log.Timber.tag("EpisodeDetailViewModel").e("fetch EpisodeDetailHourList");
            // The success data is cast to List and built into a playlist under the key
            // "hora_completa", then turned into an item and mapped to a section module.
            ModuleVo module = FeedMapper.mapSection(ApiMappersKt.toItem(app.collections.ConversionUtils.buildPlaylist("hora_completa", (List) ((FetchResult.FetchSuccess) fetchResult).data)));
            // A module whose template is SectionType2.Unknown is dropped, so updateAudioList is
            // not called for this result.
            module = module.getTemplate() == SectionType2.Unknown ? null : module;
            if (module != null) {
                this.viewModel.updateAudioList(module.getSubModules());
            }
        } else {
            // A null state fails both instanceof checks and ends up here, throwing
            // NoWhenBranchMatchedException.
            if (!(fetchResult instanceof FetchResult.FetchError)) {
                throw new NoWhenBranchMatchedException();
            }
            timber.log.Timber.tag("EpisodeDetailViewModel").e(Intrinsics.stringPlus("EpisodeDetailHourList Error: ", ((FetchResult.FetchError) fetchResult).error));
        }
        return Unit.INSTANCE;
    }
}

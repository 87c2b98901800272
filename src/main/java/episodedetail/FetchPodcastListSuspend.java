/*
 * Consumes one FetchResult for the episode podcast list. A success is mapped to a section module
 * whose sub-modules are handed to EpisodeDetailViewModel.updateAudioList; an error is only logged
 * at error level. invoke obtains a fresh instance through create, which puts the result in state,
 * then runs invokeSuspend once; that body has no suspension point and always returns Unit.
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

@DebugMetadata(c = "es.raltalix.project.android.feature.episodedetail.viewmodel.EpisodeDetailViewModel$fetchEpisodeDetailPodcastList$2", f = "EpisodeDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchPodcastListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // The FetchResult given to invoke; create sets it before invokeSuspend reads it.
    public Object state;
    public final EpisodeDetailViewModel viewModel;

    public FetchPodcastListSuspend(EpisodeDetailViewModel viewModel, Continuation<? super FetchPodcastListSuspend> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FetchPodcastListSuspend fetchPodcastListContinuationImpl = new FetchPodcastListSuspend(this.viewModel, (Continuation) continuation);
        fetchPodcastListContinuationImpl.state = obj;
        return (Continuation<Unit>) (Continuation) fetchPodcastListContinuationImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every call runs on a new instance, so one result's state is never replaced by another's.
        return ((FetchPodcastListSuspend) (Object) create((FetchResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine resumed with a failure, so state is read only after a normal
        // resume.
        ResultKt.throwOnFailure(obj);
        FetchResult fetchResult = (FetchResult) this.state;
        if (fetchResult instanceof FetchResult.FetchSuccess) {
            timber.log.Timber.tag("EpisodeDetailViewModel").e("fetch EpisodeDetailPodcastList");
            // The success data is cast to List and assembled into a playlist under the key
            // "hora_completa", then turned into an item and mapped to a section module.
            ModuleVo module = FeedMapper.mapSection(ApiMappersKt.toItem(app.collections.ConversionUtils.buildPlaylist("hora_completa", (List) ((FetchResult.FetchSuccess) fetchResult).data)));
            // A module whose template is SectionType2.Unknown is discarded, and updateAudioList is
            // skipped for this result.
            module = module.getTemplate() == SectionType2.Unknown ? null : module;
            if (module != null) {
                this.viewModel.updateAudioList(module.getSubModules());
            }
        } else {
            // Null, or any FetchResult other than success or error, reaches here and throws
            // NoWhenBranchMatchedException.
            if (!(fetchResult instanceof FetchResult.FetchError)) {
                throw new NoWhenBranchMatchedException();
            }
            timber.log.Timber.tag("EpisodeDetailViewModel").e(Intrinsics.stringPlus("EpisodeDetailHourList Error: ", ((FetchResult.FetchError) fetchResult).error));
        }
        return Unit.INSTANCE;
    }
}

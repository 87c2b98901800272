/*
 * Consumes one FetchResult for the episode monologue list. A success is built into a section
 * module, and its sub-modules are passed to EpisodeDetailViewModel.updateAudioList; an error only
 * produces a log line at error level. invoke creates a fresh instance through create, which places
 * the result in state, and then runs invokeSuspend once; that body never suspends and always
 * returns Unit.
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

@DebugMetadata(c = "es.raltalix.project.android.feature.episodedetail.viewmodel.EpisodeDetailViewModel$fetchEpisodeDetailMonologueList$2", f = "EpisodeDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchMonologueListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // The FetchResult given to invoke; create fills it before invokeSuspend reads it.
    public Object state;
    public final EpisodeDetailViewModel viewModel;

    public FetchMonologueListSuspend(EpisodeDetailViewModel viewModel, Continuation<? super FetchMonologueListSuspend> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FetchMonologueListSuspend fetchMonologueListContinuationImpl = new FetchMonologueListSuspend(this.viewModel, (Continuation) continuation);
        fetchMonologueListContinuationImpl.state = obj;
        return (Continuation<Unit>) (Continuation) fetchMonologueListContinuationImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on its own instance, so state from one result cannot leak into another.
        return ((FetchMonologueListSuspend) (Object) create((FetchResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine resumed with a failure, so state is read only after a normal
        // resume.
        ResultKt.throwOnFailure(obj);
        FetchResult fetchResult = (FetchResult) this.state;
        if (fetchResult instanceof FetchResult.FetchSuccess) {
            timber.log.Timber.tag("EpisodeDetailViewModel").e("fetch EpisodeDetailMonologueList");
            // The success data is cast to List and assembled into a playlist under the key
            // "monologue_list", then converted to an item and mapped to a section module.
            ModuleVo module = FeedMapper.mapSection(ApiMappersKt.toItem(app.collections.ConversionUtils.buildPlaylist("monologue_list", (List) ((FetchResult.FetchSuccess) fetchResult).data)));
            // A module whose template is SectionType2.Unknown is discarded, and updateAudioList is
            // skipped for this result.
            module = module.getTemplate() == SectionType2.Unknown ? null : module;
            if (module != null) {
                this.viewModel.updateAudioList(module.getSubModules());
            }
        } else {
            // Null, or any FetchResult that is neither success nor error, reaches this check and
            // throws NoWhenBranchMatchedException.
            if (!(fetchResult instanceof FetchResult.FetchError)) {
                throw new NoWhenBranchMatchedException();
            }
            timber.log.Timber.tag("EpisodeDetailViewModel").e(Intrinsics.stringPlus("EpisodeDetailHourList Error: ", ((FetchResult.FetchError) fetchResult).error));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles one FetchResult for the episode monologue list as a two-argument suspendable function
 * bound to a SectionDetailViewModel. invoke builds a fresh instance through create, which stores
 * the FetchResult in result, and then runs invokeSuspend once with Unit. On success the payload
 * list becomes a playlist, then an item, then a ModuleVo, and that module's sub-modules go to the
 * owner's addAudioSection. On error the result is only logged. Nothing in the body suspends, so
 * each call finishes in one pass.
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

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "es.raltalix.android.kbp.feature.sectiondetail.viewmodel.SectionDetailViewModel$fetchEpisodeDetailMonologueList$2", f = "SectionDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class EpisodeMonologueListEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the FetchResult given to create; invokeSuspend reads it back, so create has to run
    // first.
    public Object result;

    // View model that receives the sub-modules; create passes it unchanged to every new instance.
    public final SectionDetailViewModel owner;

    public EpisodeMonologueListEffect(SectionDetailViewModel sectionDetailViewModel, kotlin.coroutines.Continuation<? super EpisodeMonologueListEffect> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = sectionDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        SectionDetailViewModel sectionDetailViewModel = this.owner;
        EpisodeMonologueListEffect episodeMonologueListEffect = new EpisodeMonologueListEffect(sectionDetailViewModel, (kotlin.coroutines.Continuation) continuation);
        episodeMonologueListEffect.result = obj;
        return (kotlin.coroutines.Continuation) episodeMonologueListEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // A new instance per call gives each FetchResult its own object, so one call never
        // overwrites the result of another.
        EpisodeMonologueListEffect episodeMonologueListEffect = (EpisodeMonologueListEffect) (Object) create((FetchResult) obj, continuation);
        Unit unit = Unit.INSTANCE;
        return episodeMonologueListEffect.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModuleVo module;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; the Unit passed by invoke is not one,
        // so this call does not throw.
        ResultKt.throwOnFailure(obj);
        FetchResult fetchResult = (FetchResult) this.result;
        if (fetchResult instanceof FetchResult.FetchSuccess) {
            timber.log.Timber.tag("SectionDetailViewModel").e("fetch SectionDetailMonologueList");
            // The success data is cast to List without a check and wrapped by buildPlaylist under
            // the key "hora_completa" before mapping.
            module = FeedMapper.mapSection(ApiMappersKt.toItem(app.collections.ConversionUtils.buildPlaylist("hora_completa", (List) ((FetchResult.FetchSuccess) fetchResult).data)));
            // A module whose template is SectionType2.Unknown is dropped, so nothing is added for
            // it.
            if (module.getTemplate() == SectionType2.Unknown) {
                module = null;
            }
            if (module != null) {
                this.owner.addAudioSection(module.getSubModules());
            }
        } else if (fetchResult instanceof FetchResult.FetchError) {
            timber.log.Timber.tag("SectionDetailViewModel").e(Intrinsics.stringPlus("SectionDetailMonologueList Error: ", ((FetchResult.FetchError) fetchResult).error));
        } else {
            // Reached only if FetchResult is neither FetchSuccess nor FetchError.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

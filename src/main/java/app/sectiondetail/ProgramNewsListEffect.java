package app.sectiondetail;

import Eg.D_2;
import Eg.q_2;
import H2.A_2;
import Sg.p_2;
import app.alarm.FeedMapper;
import app.audio.mapper.ApiMappersKt;
import app.content.SectionType2;
import app.module.ModuleVo;
import app.result.FetchResult;
import app.section.SectionDetailUiState;
import gh.Q_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles one fetch result for the news list. On success the mapped module is appended to
 * modulesList in uiState; on failure the error is only logged.
 */
@Kg.e_2(c = "es.raltalix.android.kbp.feature.sectiondetail.viewmodel.SectionDetailViewModel$fetchProgramDetailNewsList$2", f = "SectionDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProgramNewsListEffect extends Kg.i_2 implements p_2 {
    public Object result;

    public final SectionDetailViewModel owner;

    public ProgramNewsListEffect(SectionDetailViewModel sectionDetailViewModel, Ig.e_2<? super ProgramNewsListEffect> continuation) {
        super(2, (Ig.e_2) continuation);
        this.owner = sectionDetailViewModel;
    }

    @Override
    public final Ig.e_2<D_2> create(Object obj, Ig.e_2<?> continuation) {
        SectionDetailViewModel sectionDetailViewModel = this.owner;
        ProgramNewsListEffect programNewsListEffect = new ProgramNewsListEffect(sectionDetailViewModel, (Ig.e_2) continuation);
        programNewsListEffect.result = obj;
        return (Ig.e_2) programNewsListEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Ig.e_2 continuation = (Ig.e_2) obj2;
        ProgramNewsListEffect programNewsListEffect = (ProgramNewsListEffect) (Object) create((FetchResult) obj, continuation);
        D_2 unit = D_2.a;
        return programNewsListEffect.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModuleVo module;
        Jg.a_2 coroutineSingletons = Jg.a_2.COROUTINE_SUSPENDED;
        q_2.b(obj);
        FetchResult fetchResult = (FetchResult) this.result;
        if (fetchResult instanceof FetchResult.FetchSuccess) {
            Th.a_2.a("SectionDetailViewModel").e("fetch SectionDetailNewsList");
            // Unlike the hour, podcast and monologue handlers, this maps under
            // "board/home/triplets-slider" and keeps the whole module rather than its items.
            module = FeedMapper.toModuleVo(ApiMappersKt.mapModule(Fg.m_2.G("board/home/triplets-slider", (List) ((FetchResult.FetchSuccess) fetchResult).data)));
            // A module of Unknown section type is discarded, and uiState is left untouched.
            if (module.sectionType == SectionType2.Unknown) {
                module = null;
            }
            if (module != null) {
                SectionDetailViewModel owner = this.owner;
                Q_2 stateFlow = owner.uiState;
                Object value1;
                SectionDetailUiState sectionDetailUiState;
                ArrayList arrayList;
                // Retry until the state is swapped without a concurrent change in between
                do {
                    value1 = stateFlow.getValue();
                    sectionDetailUiState = (SectionDetailUiState) value1;
                    // A new list is built on every attempt, so a rejected swap leaves nothing
                    // half-changed. The module always goes last.
                    arrayList = new ArrayList();
                    arrayList.addAll(((SectionDetailUiState) owner.uiState.getValue()).modulesList);
                    arrayList.add(module);
                } while (!stateFlow.a(value1, SectionDetailUiState.copy(sectionDetailUiState, null, null, null, arrayList, 15)));
            }
        } else if (fetchResult instanceof FetchResult.FetchError) {
            Th.a_2.a("SectionDetailViewModel").e(A_2.c("SectionDetailNewsList Error: ", ((FetchResult.FetchError) fetchResult).error));
        } else {
            throw new Eg.l_2();
        }
        return D_2.a;
    }
}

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

import java.util.List;

/**
 * Handles one fetch result for the hour list. On success the mapped items are added as an audio
 * section; on failure the error is only logged.
 */
@Kg.e_2(c = "es.raltalix.android.kbp.feature.sectiondetail.viewmodel.SectionDetailViewModel$fetchProgramDetailHourList$2", f = "SectionDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProgramHourListEffect extends Kg.i_2 implements p_2 {
    public Object result;

    public final SectionDetailViewModel owner;

    public ProgramHourListEffect(SectionDetailViewModel sectionDetailViewModel, Ig.e_2<? super ProgramHourListEffect> continuation) {
        super(2, (Ig.e_2) continuation);
        this.owner = sectionDetailViewModel;
    }

    @Override
    public final Ig.e_2<D_2> create(Object obj, Ig.e_2<?> continuation) {
        SectionDetailViewModel sectionDetailViewModel = this.owner;
        ProgramHourListEffect programHourListEffect = new ProgramHourListEffect(sectionDetailViewModel, (Ig.e_2) continuation);
        programHourListEffect.result = obj;
        return (Ig.e_2) programHourListEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Ig.e_2 continuation = (Ig.e_2) obj2;
        ProgramHourListEffect programHourListEffect = (ProgramHourListEffect) (Object) create((FetchResult) obj, continuation);
        D_2 unit = D_2.a;
        return programHourListEffect.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModuleVo module;
        Jg.a_2 coroutineSingletons = Jg.a_2.COROUTINE_SUSPENDED;
        q_2.b(obj);
        FetchResult fetchResult = (FetchResult) this.result;
        if (fetchResult instanceof FetchResult.FetchSuccess) {
            Th.a_2.a("SectionDetailViewModel").e("fetch SectionDetailHourList");
            // The payload is mapped under the "hora_completa" key, shared with the podcast and
            // monologue handlers.
            module = FeedMapper.toModuleVo(ApiMappersKt.mapModule(Fg.m_2.G("hora_completa", (List) ((FetchResult.FetchSuccess) fetchResult).data)));
            // A module of Unknown section type is discarded, so addAudioSection is not called.
            if (module.sectionType == SectionType2.Unknown) {
                module = null;
            }
            if (module != null) {
                SectionDetailViewModel.addAudioSection(this.owner, module.items);
            }
        } else if (fetchResult instanceof FetchResult.FetchError) {
            Th.a_2.a("SectionDetailViewModel").e(A_2.c("SectionDetailHourList Error: ", ((FetchResult.FetchError) fetchResult).error));
        } else {
            throw new Eg.l_2();
        }
        return D_2.a;
    }
}

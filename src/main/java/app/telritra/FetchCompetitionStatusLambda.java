/*
 * Coroutine body that applies one FetchResult to the view model. For a FetchSuccess, the
 * info.status of its CompetitionInfoBo is copied into uiState. For a FetchError, its error is
 * joined with a message prefix and passed to a call on Th.a_2 tagged TelriTraViewModel. Any other
 * subclass throws, and the body never suspends.
 */
package app.telritra;

import Eg.D_2;
import Eg.l_2;
import Eg.q_2;

import H2.A_2;

import Kg.i_2;

import Sg.p_2;

import app.bo.CompetitionInfoBo;
import app.competition.TelriTraUiState;
import app.result.FetchResult;

import gh.Q_2;

@Kg.e_2(c = "es.raltalix.project.android.feature.telritra.viewmodel.TelriTraViewModel$fetchCompetitionStatus$2", f = "TelriTraViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchCompetitionStatusLambda extends i_2 implements p_2 {
    public Object scope;
    public final TelriTraViewModel owner;

    public FetchCompetitionStatusLambda(TelriTraViewModel viewModel, Ig.e_2<? super FetchCompetitionStatusLambda> continuation) {
        super(2, (Ig.e_2) continuation);
        this.owner = viewModel;
    }

    @Override
    public final Ig.e_2<D_2> create(Object obj, Ig.e_2<?> continuation) {
        FetchCompetitionStatusLambda lambda = new FetchCompetitionStatusLambda(owner, (Ig.e_2) continuation);
        // The argument given to create is the FetchResult; it is kept in scope for invokeSuspend
        // to read.
        lambda.scope = obj;
        return (Ig.e_2<D_2>) (Ig.e_2) lambda;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        return ((FetchCompetitionStatusLambda) (Object) create((FetchResult) result, (Ig.e_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Jg.a_2 singletons = Jg.a_2.COROUTINE_SUSPENDED;
        q_2.b(obj);
        FetchResult result = (FetchResult) this.scope;
        if (result instanceof FetchResult.FetchSuccess) {
            String competitionStatus = ((CompetitionInfoBo) ((FetchResult.FetchSuccess) result).data).info.status;
            Q_2 flow = owner.uiState;
            // Reads the value and builds a copy again and again until flow.a returns true for that
            // pair.
            while (true) {
                Object value = flow.getValue();
                // Only competitionStatus is new here; the other arguments and the int mask go to
                // copy$default as given.
                if (flow.a(value, TelriTraUiState.copy$default((TelriTraUiState) value, false, false, null, competitionStatus, null, null, null, 239))) {
                    break;
                }
            }
        } else if (result instanceof FetchResult.FetchError) {
            Th.a_2.a("TelriTraViewModel").e(A_2.c("fetchCompetitionStatus has failed ", ((FetchResult.FetchError) result).error));
        } else {
            throw new l_2();
        }
        return D_2.a;
    }
}

package app.ads2;

import app.programming2.ProgrammingRepository;
import app.di.AppDependencies;
import error.CoverException;
import java.util.List;
import model.EmisionBo;
import app.response.RemoteFetchContinuation;
import app.response.RemoteResponse;

public final class SearchRequestTask extends RemoteResponse<List<? extends EmisionBo>> {
    public final ResponseCollector client;
    public final String query;

    public SearchRequestTask(AppDependencies appDependencies, ResponseCollector responseCollector, String str) {
        super(appDependencies);
        this.client = responseCollector;
        this.query = str;
    }

    @Override // app.response.RemoteResponse
    public final Object fetchRemote(RemoteFetchContinuation remoteFetchContinuation) throws CoverException {
        // Requires a collector made with the two-object constructor whose first argument is a
        // ProgrammingRepository; any other value fails this cast.
        return ((ProgrammingRepository) this.client.responses).getProgramming(this.query, remoteFetchContinuation);
    }
}

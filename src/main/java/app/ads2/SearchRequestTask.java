/*
 * Binds one query string to a RemoteResponse. fetchRemote casts the client's repository to
 * ProgrammingRepository and asks it for programming matching that query.
 */
package app.ads2;

import app.programming2.ProgrammingRepository;
import app.di.AppDependencies;
import requests.RequestRepository;
import java.util.List;
import app.programming.EmisionBo;
import kotlin.coroutines.Continuation;
import app.response.RemoteResponse;

public final class SearchRequestTask extends RemoteResponse<List<? extends EmisionBo>> {
    public final RequestRepository client;
    public final String query;

    public SearchRequestTask(AppDependencies appDependencies, RequestRepository responseCollector, String str) {
        super(appDependencies);
        this.client = responseCollector;
        this.query = str;
    }

    @Override // app.response.RemoteResponse
    public final Object fetchRemote(Continuation remoteFetchContinuation) {
        // The value is returned as is, so it may be the coroutine-suspended marker instead of the
        // list.
        return ((ProgrammingRepository) this.client.repository).getProgramming(this.query, remoteFetchContinuation);
    }
}

/*
 * Suspension frame for CoverFetchAdapter.getFendenixMotelCover. It stores the adapter, the value
 * resumed with and a step counter. When resumed it calls getFendenixMotelCover again with itself
 * so the suspended call can proceed.
 */
package service;

import app.content.CoverFetchAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import error.CoverException;

import state.FetchOutcome;

/* compiled from: CoverRemoteDataSourceImpl.kt */
@DebugMetadata(c = "es.raltalix.project.android.data.remote.cover.CoverRemoteDataSourceImpl", f = "CoverRemoteDataSourceImpl.kt", l = {59}, m = "getFendenixMotelCover")
public final class FendenixMotelCoverContinuation extends ContinuationImpl {

    public FetchOutcome state;

    public Object result;
    public int label;
    public final CoverFetchAdapter dataSource;

    public FendenixMotelCoverContinuation(CoverFetchAdapter dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws CoverException {
        this.result = obj;
        // The sign bit flags a resume. Any step number already held in the lower bits of label is
        // left as it was.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.getFendenixMotelCover(this);
    }
}

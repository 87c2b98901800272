/*
 * Suspension frame for CoverFetchAdapter.getStationsCover. It stores the adapter, the resumed
 * value and a step counter, and on resume calls getStationsCover again with itself so that call
 * can go on.
 */
package service;

import app.content.CoverFetchAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import error.CoverException;

import state.FetchOutcome;

/* compiled from: CoverRemoteDataSourceImpl.kt */
@DebugMetadata(c = "es.raltalix.project.android.data.remote.cover.CoverRemoteDataSourceImpl", f = "CoverRemoteDataSourceImpl.kt", l = {29}, m = "getStationsCover")
public final class StationsCoverContinuation extends ContinuationImpl {

    public FetchOutcome state;

    public Object result;
    public int label;
    public final CoverFetchAdapter dataSource;

    public StationsCoverContinuation(CoverFetchAdapter dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws CoverException {
        this.result = obj;
        // The sign bit marks this as a resume. A step number already held in the lower bits of
        // label is left as it was.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.getStationsCover(this);
    }
}

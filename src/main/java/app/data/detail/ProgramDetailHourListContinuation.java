/*
 * Resume state for DetailRemoteSource.getProgramDetailHourList: the source to call back, a label
 * and the last delivered result. On resumption, invokeSuspend records the result, flags the label
 * and calls getProgramDetailHourList again with itself.
 */
package app.data.detail;

import app.detail.remote.DetailRemoteSource;

import error.CoverException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import state.FetchOutcome;

@DebugMetadata(
   c = "es.raltalix.project.android.data.remote.detail.DetailRemoteDataSourceImpl",
   f = "DetailRemoteDataSourceImpl.kt",
   l = {28},
   m = "getProgramDetailHourList"
)
public final class ProgramDetailHourListContinuation extends ContinuationImpl {
   public final DetailRemoteSource dataSource;
   public FetchOutcome outcome;
   public int label;
   public Object result;

   public ProgramDetailHourListContinuation(DetailRemoteSource dataSource, ContinuationImpl continuation) {
      super(continuation);
      this.dataSource = dataSource;
   }

   @Override
   public final Object invokeSuspend(Object result) throws CoverException {
      this.result = result;
      // OR with Integer.MIN_VALUE only sets the sign bit, so label 2 becomes -2147483646 and keeps
      // 2 in its low bits.
      this.label |= Integer.MIN_VALUE;
      return dataSource.getProgramDetailHourList(0L, this);
   }
}

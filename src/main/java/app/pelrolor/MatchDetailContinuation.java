/*
 * Continuation for a suspending dataSource call. It keeps the resumed value in result and a state
 * word in resumeState, and invokeSuspend hands itself to dataSource.d with two null arguments.
 */
package app.pelrolor;

import com.google.android.gms.internal.cast.A_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "es.raltalix.project.android.data.remote.pelrolor.PelrolorDataSourceImpl", f = "PelrolorDataSourceImpl.kt", l = {22}, m = "getMatchDetailByMatchId")
public final class MatchDetailContinuation extends ContinuationImpl {
    public Object result;
    public final A_2 dataSource;
    public int resumeState;

    public MatchDetailContinuation(A_2 dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result, flag the resumption and re-enter the suspending call.
        this.result = result;
        // Only the top bit changes, so the lower bits survive; for example, a state of 3 becomes
        // 0x80000003.
        this.resumeState |= Integer.MIN_VALUE;
        return this.dataSource.d(null, null, this);
    }
}

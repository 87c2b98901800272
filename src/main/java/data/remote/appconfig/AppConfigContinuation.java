/*
 * Continuation that lets AppConfigRemoteDataSourceImpl.getAppConfig resume after it suspends. It
 * records the result and then calls getAppConfig again with itself.
 */
package data.remote.appconfig;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "es.raltalix.project.android.data.remote.appconfig.AppConfigRemoteDataSourceImpl", f = "AppConfigRemoteDataSourceImpl.kt", l = {9}, m = "getAppConfig")
public final class AppConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppConfigRemoteDataSourceImpl this$0;

    public AppConfigContinuation(AppConfigRemoteDataSourceImpl dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so getAppConfig can tell it from a
        // fresh call and carry on from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAppConfig(this);
    }
}

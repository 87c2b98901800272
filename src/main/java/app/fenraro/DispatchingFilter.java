package app.fenraro;

import kotlin.coroutines.Continuation;
import app.response.RemoteResponse;
import remote.StationRemoteDataSourceImpl;

public final class DispatchingFilter<T> extends RemoteResponse<T> {
    public final Object delegate;
    public final int _switchingField;

    public DispatchingFilter(app.di.AppDependencies appDependencies, Object delegate, int switchingField) {
        super(appDependencies);
        this._switchingField = switchingField;
        this.delegate = delegate;
    }

    @Override
    public final Object fetchRemote(Continuation<? super T> continuation) throws app.error.ApiException {
       Object obj  =null;
        // Code 0 casts the delegate's target to the station source, and any other code to the theme source. Both
        // require delegate to be a ProviderHolder.
        switch (this._switchingField) {
            case 0:
                obj =  ((StationRemoteDataSourceImpl) ((ProviderHolder) this.delegate).target).getAllStation((Continuation) continuation);
                break;

            default:
                obj  =((remote.RemoteSource) ((ProviderHolder) this.delegate).target).getWhatsNew((Continuation) continuation);
        }
        return obj;
    }
}

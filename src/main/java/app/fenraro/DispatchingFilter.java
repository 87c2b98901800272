package app.fenraro;

import Df.g_2;
import Df.h_2;
import F.K0_2;

public final class DispatchingFilter extends h_2 {
    public final Object delegate;
    public final int _switchingField;

    public DispatchingFilter(Ff.a_2 appDependencies, Object delegate, int switchingField) {
        super(appDependencies);
        this._switchingField = switchingField;
        this.delegate = delegate;
    }

    @Override
    public final Object c(g_2 continuation) throws Gf.a_2 {
       Object obj  =null;
        // Code 0 casts the delegate's target to K0_2, and any other code casts it to E0.h_2. Both
        // require delegate to be a ProviderHolder.
        switch (this._switchingField) {
            case 0:
                obj =  ((K0_2) ((ProviderHolder) this.delegate).target).a(continuation);
                break;

            default:
                obj  =((E0.h_2) ((ProviderHolder) this.delegate).target).a(continuation);
        }
        return obj;
    }
}

/*
 * Callback implementing j6.c_2 whose a method passes the code from error.a() to the stored
 * listener's d method.
 */
package app.navigation2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ji;

public final class AdLoadCallback implements j6.c_2 {

    public final Object listener;

    public final Object owner;

    public AdLoadCallback(Object listener, Object owner) {
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public void a(W5.b_2 error) {
        try {
            ((ji) this.listener).d(error.a());
        } catch (RemoteException e) {
            // A RemoteException from d is caught and given to h6.l_2.d with an empty message.
            h6.l_2.d("", e);
        }
    }
}

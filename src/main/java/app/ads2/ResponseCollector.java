/*
 * Holds two Object fields whose real types depend on the caller. The capacity constructor fills
 * them with lists, and addResponse, addErrorResponse and build use those lists. The two-argument
 * constructor stores arbitrary values, which a and zza_3 cast as they need. Every method casts the
 * fields on each call, so pairing a constructor with the wrong method fails with a
 * ClassCastException.
 */
package app.ads2;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.AM;
import com.google.android.gms.internal.ads.DM;
import com.google.android.gms.internal.ads.Ou;
import com.google.android.gms.internal.ads.c40;
import com.google.android.gms.internal.ads.d40;
import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.rM;
import h6.l_2;
import j6.c_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResponseCollector implements c_2, Ou {
    public final Object errors;
    public final Object responses;

    public ResponseCollector(Object obj, Object obj2) {
        this.responses = obj;
        this.errors = obj2;
    }

    public ResponseCollector(int responseCapacity, int errorCapacity) {
        // A zero capacity gives the immutable empty list, so adding to that side throws
        // UnsupportedOperationException.
        this.responses = responseCapacity == 0 ? Collections.emptyList() : new ArrayList<>(responseCapacity);
        this.errors = errorCapacity == 0 ? Collections.emptyList() : new ArrayList<>(errorCapacity);
    }

    @Override // j6.c_2
    public void a(W5.b_2 error) {
        try {
            // the call declares no RemoteException but may still throw one
            if (false) {
                throw (RemoteException) null;
            }
            ((di) this.responses).d(error.a());
        } catch (RemoteException e) {
            // A RemoteException is only logged, with an empty message; nothing is rethrown.
            l_2.d("", e);
        }
    }

    public void addErrorResponse(c40 response) {
        ((List) this.errors).add(response);
    }

    public void addResponse(c40 response) {
        ((List) this.responses).add(response);
    }

    public d40 build() {
        List list = (List) this.errors;
        List list2 = (List) this.responses;
        return new d40(list2, list);
    }

    @Override // com.google.android.gms.internal.ads.Ou
    public void zza_3(Object obj) {
        DM dm = (DM) obj;
        rM rm = (rM) this.responses;
        dm.j((AM) rm.a, rm.b, (Throwable) this.errors);
    }
}

package app.view

import android.view.View
import com.google.android.gms.internal.ads.Kk
import com.google.android.gms.internal.ads.Ou
import com.google.android.gms.internal.ads.ku
import com.google.android.gms.internal.ads.qU
import d6.I1_2
import S7.p_2

/**
 * Library code that stood inside MenuLoader in the shrunk build, moved here as found: Play
 * Services ads callbacks (failure, success and a hand-over). Not part of the app; stays out of
 * the build.
 */
class MenuLoaderInternals(val target: Any) : qU, Ou {

    // Only the view is kept; the job is not stored.
    constructor(view: View, job: Deferred<*>) : this(view)

    /**
     * Both zza and zzb remove the same target from Kk.l.
     */
    override fun zza(p0: Throwable) {
        Kk.l.remove(target as p_2)
    }

    override fun zza_3(p0: Any?) {
        (p0 as ku).d(target as I1_2)
    }

    override fun zzb(p0: Any?) {
        Kk.l.remove(target as p_2)
    }
}

package app.detail.remote

import com.google.android.gms.internal.ads.JG
import com.google.android.gms.internal.ads.K50
import com.google.android.gms.internal.ads.L50
import com.google.android.gms.internal.ads.TQ
import com.google.android.gms.internal.ads.c5_2
import com.google.android.gms.internal.ads.eR
import com.google.android.gms.internal.ads.gS
import com.google.android.gms.internal.ads.iB
import com.google.android.gms.internal.ads.iR
import com.google.android.gms.internal.ads.jR
import com.google.android.gms.internal.ads.sz
import com.google.android.gms.internal.ads.z9_2

/**
 * Library code that stood inside DetailRemoteSource in the shrunk build, moved here as found:
 * Play Services ads callbacks (a splitter, a scheduled call and a hand-over). Not part of the
 * app; stays out of the build.
 */
class DetailRemoteSourceInternals(val source: Any?) : gS, iR, iB {
    // Only the second argument is kept.
    constructor(context: K50, appDependencies: z9_2) : this(appDependencies)

    /**
     * Source must be a TQ. The splitter argument is not used.
     */
    override fun a(splitter: jR, sequence: CharSequence) = eR(sequence, source as TQ)

    override fun b(value: Long, target: JG) {
        // Source must be a c5_2.
        sz.g(value, target, (source as c5_2).b)
    }

    /**
     * Item must be an L50 and source a z9_2, as the secondary constructor stores.
     */
    override fun zza_3(item: Any?) {
        (item as L50).c(source as z9_2)
    }
}

/*
 * ElapsedClock built from a U2_2 ignores it and sets kind 8.
 */
package app.update3

import com.google.android.gms.internal.measurement.U2_2

class ElapsedClock(val kind: Int)
    {
    constructor(u2: U2_2) : this(8)
}

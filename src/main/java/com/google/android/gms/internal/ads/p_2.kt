package com.google.android.gms.internal.ads

/** An app holder under the name R8 gave it (a class id picks its role): it holds its source in [b]. */
class p_2(@JvmField val b: Any?, @Suppress("UNUSED_PARAMETER") classId: Int)

package com.google.android.gms.internal.measurement

/** An app class under the name R8 gave it (a merged class; [classId] picks its role). */
class U2_2(@JvmField val classId: Int)

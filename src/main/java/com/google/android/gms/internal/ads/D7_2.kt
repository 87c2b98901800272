package com.google.android.gms.internal.ads

/** An app use case under the name R8 gave it: it holds its repository in [a]. */
class D7_2(@JvmField val a: Any?)

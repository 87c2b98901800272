package com.google.android.gms.internal.ads

/** The app's app-config use case under the name R8 gave it: it holds the config repository in [a]. */
class ZP(@JvmField val a: Any?)

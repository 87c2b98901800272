package com.google.android.gms.internal.ads

/** The app's insert-audio-progress use case under the name R8 gave it: it holds its repository in [a]. */
class z70(@JvmField val a: Any?)

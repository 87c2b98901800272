package com.google.android.gms.internal.ads

/** The app's topic remote data source under the name R8 gave it: it holds the topic API service. */
class A2_2(@JvmField val a: Any?)

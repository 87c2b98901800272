package com.google.android.gms.internal.ads

import app.radio.data.FetchContext
import app.radio.data.TrackItemsLoader

/** An app use case under the name R8 gave it: it holds its repository in [a]. */
class Pn(@JvmField val a: Any?) {

    /** The podcasts of a program or episode, marked with listening progress ([a]: a FetchContext). */
    fun a(idEpisode: Long) = (a as FetchContext).let { TrackItemsLoader(idEpisode, it.dependencies, it).flowHolder }
}

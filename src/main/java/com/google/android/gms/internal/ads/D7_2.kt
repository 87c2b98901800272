package com.google.android.gms.internal.ads

import app.audio3.AudioSourceBase
import app.response.LocalResponse
import modules.DispatcherModule

/** An app use case under the name R8 gave it: it holds its repository in [a]. */
class D7_2(@JvmField val a: Any?) {

    /** Whether the audio [episodeId] is downloaded ([a]: the downloaded audios' DAO). */
    fun a(episodeId: Long) = (a as AudioSourceBase).let { dao ->
        object : LocalResponse<Boolean>(DispatcherModule.provideDispatcher()) {
            override suspend fun fetchLocal(): Boolean? = dao.loadAudioById(episodeId) != null
        }.flowHolder
    }
}

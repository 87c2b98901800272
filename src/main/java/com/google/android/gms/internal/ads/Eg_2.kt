package com.google.android.gms.internal.ads

import app.ads2.SearchRequestTask
import app.author.radio.AuthorRadioDataSource
import app.response.RemoteResponse
import requests.RequestRepository

/** An app use case under the name R8 gave it: [classId] tells which repository [a] holds. */
class Eg_2(@JvmField val a: Any?, @JvmField val classId: Int) {

    /** The schedule of [day] ([a]: a RequestRepository). */
    fun c(day: String) = (a as RequestRepository).let { SearchRequestTask(it.dispatchers, it, day).flowHolder }

    /** The programs tab's covers ([a]: an ApiRepository). */
    fun a() = (a as AuthorRadioDataSource).let { source ->
        object : RemoteResponse<Any?>(source.dependencies) {
            override suspend fun fetchRemote(): Any? = source.remote.fetchProgramsTabCovers()
        }.flowHolder
    }
}

package app.fetchprovider

import app.di.AppDependencies
import app.programming.EmisionBo
import app.remote.fetch.FetchCallback
import app.remote.fetch.RemoteFetchRequest
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow

/**
 * The day's streaming schedule use case; [classId] picks its role and what [repository] holds:
 * 0, a FetchCallback holding the programming repository and its dispatchers.
 */
open class FetchProvider(@JvmField val repository: Any?, @JvmField val classId: Int) {
    val callback: FetchCallback get() = repository as FetchCallback

    /**
     * The main station's streaming schedule: the programs of [day] (a weekday name as
     * ContentMapper.getTodayName gives it), each with its streamings in subPrograms.
     */
    fun fetchMainStreamingByDay(day: String): Flow<FetchResult<List<EmisionBo>>> =
        RemoteFetchRequest(callback.handler as AppDependencies, callback, day).flowHolder
}

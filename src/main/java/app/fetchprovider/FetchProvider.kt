package app.fetchprovider

import app.remote.fetch.FetchCallback

/**
 * The day's streaming schedule use case; [classId] picks its role and what [repository] holds:
 * 0, a FetchCallback holding the programming repository and its dispatchers.
 */
open class FetchProvider(@JvmField val repository: Any?, @JvmField val classId: Int) {
    val callback: FetchCallback get() = repository as FetchCallback
}

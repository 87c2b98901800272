package app.fetchprovider

import app.remote.fetch.FetchCallback

/** The day's streaming schedule use case over [callback]'s repository; [classId] picks its role. */
class FetchProvider(@JvmField val callback: FetchCallback, @JvmField val classId: Int)

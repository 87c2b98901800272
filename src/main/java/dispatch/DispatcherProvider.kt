package dispatch

import feed.FeedRepository

/** The news detail's use case: loads one news item from [newsDetailReducer]; [classId] picks its role. */
class DispatcherProvider(@JvmField val newsDetailReducer: FeedRepository, @JvmField val classId: Int)

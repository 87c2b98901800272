package app.components

import app.api.ApiRepository

/** A media-tree source over the cover screens' repository; [classId] picks its role. */
class ApiRepositoryRequest(@JvmField val repository: ApiRepository, @JvmField val classId: Int)

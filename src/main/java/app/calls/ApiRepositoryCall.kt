package app.calls

import app.api.ApiRepository

/** A media-tree source over the cover screens' repository ([repository]). */
class ApiRepositoryCall(@JvmField val repository: ApiRepository)

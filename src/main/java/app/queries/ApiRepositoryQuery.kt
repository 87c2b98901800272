package app.queries

import app.api.ApiRepository

/** A media-tree source over the cover screens' repository ([repository]). */
class ApiRepositoryQuery(@JvmField val repository: ApiRepository)

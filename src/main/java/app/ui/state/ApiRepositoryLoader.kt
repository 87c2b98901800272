package app.ui.state

import app.api.ApiRepository

/** A media-tree source over the cover screens' repository ([repository]). */
class ApiRepositoryLoader(@JvmField val repository: ApiRepository)

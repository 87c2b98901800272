package app.calls

import app.api.ApiRepository

/** The Tdj section's source: the cover screens' repository it reads. */
class ApiRepositoryCall(@JvmField val authorRadioDataSource: ApiRepository)

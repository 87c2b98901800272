package places

import app.api.ApiRepository

/** The RAC list's source: the cover screens' repository it reads. */
class PlacesUseCase(@JvmField val radioDataSource: ApiRepository)

package source

import app.api.ApiRepository

/** The Brarilio section's source: the cover screens' repository it reads ([source]). */
class PartidazoContentSource(@JvmField val source: ApiRepository)

package error

import app.errors.ResultError

/** A failed fetch, carrying the mapped [ResultError]. */
class CoverException(@JvmField val error: ResultError?) : Exception(error?.debugMessage)

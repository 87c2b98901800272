package app.error

/** A failed remote call. */
class ApiException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

package errors

/** A failed fetch of a loader. */
class FetchException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

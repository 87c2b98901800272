package fetch

import app.errors.ResultError

/** The outcome of one fetch: the data, or the error that stopped it. */
sealed class FetchResult<out T> {

    data class FetchSuccess<out T>(@JvmField val data: T) : FetchResult<T>()

    data class FetchError<out T>(@JvmField val error: ResultError) : FetchResult<T>()
}

package app.programdetail.viewmodel

import fetch.FetchResult
import app.errors.ResultError

/** Hands a success's data to [onSuccess] and an error to [onFailure]. */
internal inline fun <T> FetchResult<T>.fold(onSuccess: (T) -> Unit, onFailure: (ResultError) -> Unit) = when (this) {
    is FetchResult.FetchSuccess -> onSuccess(data)
    is FetchResult.FetchError -> onFailure(error)
}

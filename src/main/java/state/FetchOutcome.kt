/*
 * Sorts a failed remote call into the ResultError kinds the screens know: an HTTP status, a Moshi
 * JSON error, an I/O failure or anything else.
 */
package state

import app.errors.ResultError
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.IOException
import retrofit2.HttpException

/** Maps a failure of a remote call to the [ResultError] the screens know. */
object FetchOutcome {

    /**
     * JsonEncodingException extends IOException, so the JSON branch must come before the
     * IOException one. A null message becomes "".
     */
    @JvmStatic
    fun fromThrowable(throwable: Throwable): ResultError = when (throwable) {
        is HttpException -> ResultError.ServerError(throwable.code(), throwable.message())
        is JsonDataException, is JsonEncodingException -> ResultError.DataParseError(throwable.message ?: "")
        is IOException -> ResultError.ConnectionError(throwable.message ?: "")
        else -> ResultError.UnknownError(throwable.message ?: "", throwable)
    }
}

/*
 * Turns any exception into a FetchResult.FetchError carrying a ResultError.
 */
package app.response;

import error.CoverException;
import app.errors.ResultError;

import fetch.FetchResult;

public final class ResultMapper {
    public static final <T> FetchResult.FetchError<T> toErrorResult(Exception exc) {
        ResultError resultError;
        CoverException coverException = exc instanceof CoverException ? (CoverException) exc : null;
        // A CoverException's own error is kept; any other exception, or a null error, becomes an
        // UnknownError wrapping it.
        if (coverException == null || (resultError = coverException.error) == null) {
            resultError = new ResultError.UnknownError("An error happened", exc);
        }
        return new FetchResult.FetchError<>(resultError);
    }
}

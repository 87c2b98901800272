/*
 * Picks the ErrorScreenType for a ResultError, one screen type per error subtype; GenericError
 * becomes CUSTOM_ERROR.
 */
package errors

import app.errors.ResultError
import app.ui.state.ErrorScreenType

/**
 * With no else branch, a new ResultError subtype will not compile until it is mapped here.
 */
fun ResultError.toErrorType(): ErrorScreenType = when (this) {
    is ResultError.ConnectionError -> ErrorScreenType.CONNECTION_ERROR
    is ResultError.DataParseError -> ErrorScreenType.DATA_PARSER_ERROR
    is ResultError.GenericError -> ErrorScreenType.CUSTOM_ERROR
    is ResultError.LocalNotFoundError -> ErrorScreenType.LOCAL_NOT_FOUND_ERROR
    is ResultError.ServerError -> ErrorScreenType.SERVER_ERROR
    is ResultError.UnknownError -> ErrorScreenType.UNKNOWN_ERROR
}

/*
 * Represents a failure as one of a closed set of cases, each exposing a debugMessage, so callers
 * can match on the case exhaustively.
 */
package app.errors

sealed class ResultError(debugMessage: String) {
    abstract val debugMessage: String

    data class ServerError(
        val code: Int,
        override val debugMessage: String,
    ) : ResultError(debugMessage)

    class LocalNotFoundError : ResultError("Not found at database") {
        override val debugMessage: String
            get() = "Not found at database"

        /**
         * Any two instances compare equal, and the fixed hash keeps that consistent, so the class
         * behaves like a value with no fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is LocalNotFoundError
        }

        override fun hashCode(): Int = 1245859581

        override fun toString(): String = "LocalNotFoundError(debugMessage=Not found at database)"
    }

    data class ConnectionError(
        override val debugMessage: String,
    ) : ResultError(debugMessage)

    data class DataParseError(
        override val debugMessage: String,
    ) : ResultError(debugMessage)

    class GenericError(
        debugMessage: String,
    ) : ResultError(debugMessage) {
        /**
         * Reads back as Unknown error whatever message the constructor was given.
         */
        override val debugMessage: String
            get() = "Unknown error"
    }

    /**
     * Keeps the caught throwable next to its message.
     */
    data class UnknownError(
        override val debugMessage: String,
        val errorThrowed: Throwable,
    ) : ResultError(debugMessage)
}

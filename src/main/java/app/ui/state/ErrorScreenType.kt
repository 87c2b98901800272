package app.ui.state

/**
 * What an error screen shows. The screen keys its text on the ordinal: the first type ([NO_DATA],
 * an empty answer rather than a failure) and the eighth have their own texts, the others share one.
 */
enum class ErrorScreenType {
    NO_DATA,
    CONNECTION_ERROR,
    SERVER_ERROR,
    DATA_PARSER_ERROR,
    CUSTOM_ERROR,
    UNKNOWN_ERROR,
    LOCAL_NOT_FOUND_ERROR,
}

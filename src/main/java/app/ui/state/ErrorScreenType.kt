package app.ui.state

/** What an error screen shows; [NO_DATA] is an empty answer rather than a failure. */
enum class ErrorScreenType {
    CONNECTION_ERROR,
    SERVER_ERROR,
    DATA_PARSER_ERROR,
    LOCAL_NOT_FOUND_ERROR,
    CUSTOM_ERROR,
    UNKNOWN_ERROR,
    NO_DATA,
}

package app.cast

/** State of the cast connection, as CastManager keeps it. */
enum class CastState {
    DISABLED,
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}

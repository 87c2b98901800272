package app.update5

/**
 * Where the launcher goes; the launcher dispatches on the ordinal, so the order is fixed.
 */
enum class UpdateState {
    NoUpdate,
    SuggestUpdate,
    ForceUpdate,
    Maintenance
}

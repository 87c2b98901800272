package settings

/** The app's local store; the playback service holds one and calls none of its members. */
interface SettingsStore

package network

/** The app's network client; the playback service holds one and calls none of its members. */
interface NetworkClient

package app.stream

/**
 * Castable addresses the app knows for HLS (.m3u8) stream URLs, used when the remote config has
 * no alternative for a URL. No stream has a fixed alternative, so the map is empty.
 */
object StreamUrls {
    val urlMap: Map<String, String> = emptyMap()
}

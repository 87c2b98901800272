package audio

/**
 * Kind of media being played. Order matters: the first two are live streams and Video
 * (ordinal 6) is video on demand (see AutoAnalyticsTracker.openExtendedPlayer).
 */
enum class AudioType {
    Streaming,
    StationStreaming,
    OnDemand,
    Podcast,
    LatestNewsletter,
    VideoStreaming,
    Video,
    Undefined
}

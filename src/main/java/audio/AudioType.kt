package audio

/** The kind of item the player holds; stored in media extras under "AudioType" by its name. */
enum class AudioType {
    OnDemand,
    LatestNewsletter,
    Podcast,
    Streaming,
    StationStreaming,
    Video,
    VideoStreaming,
    Undefined,
}

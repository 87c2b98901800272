package player

/**
 * How the video player is shown: [showControls] draws its controls (the full-screen button) over
 * the picture.
 */
data class PlayerConfig(val showControls: Boolean = true)

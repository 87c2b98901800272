package app.cast2

import androidx.mediarouter.media.MediaRouter

/**
 * A device playback can go to: a MediaRouter route, or this phone ("default_device", no route).
 * Equal when every field is equal, so a device rebuilt from the same route matches the listed one.
 */
data class CastDevice(
    val id: String,
    val name: String,
    val description: String,
    val route: MediaRouter.RouteInfo?
)

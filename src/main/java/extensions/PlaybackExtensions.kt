package extensions

import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession

/** The item carries an ads configuration, so ads are inserted into it. */
fun MediaItem?.hasAds(): Boolean = this?.localConfiguration?.adsConfiguration != null

/** The session's player plays on a remote (cast) device. */
fun MediaSession?.isCasting(): Boolean =
    this?.player?.deviceInfo?.playbackType == DeviceInfo.PLAYBACK_TYPE_REMOTE

/** The session's player is playing an inserted ad. */
fun MediaSession?.isShowingAd(): Boolean = this?.player?.isPlayingAd == true

/** The item was chosen to play as video (extra "PlayAsVideo"). */
fun MediaItem?.isVideo(): Boolean = this?.mediaMetadata?.extras?.getBoolean("PlayAsVideo") ?: false

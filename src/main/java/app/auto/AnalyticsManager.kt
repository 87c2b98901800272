package app.auto

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import audio.AudioType

/**
 * Records what the user does and plays: page views, playback, downloads, notifications, Android
 * Auto connections and player errors.
 */
interface AnalyticsManager {

    /** An event [name] with its parameters. */
    class Event(val name: String, vararg val arguments: Argument)

    class Argument(val key: String, val value: String?)

    fun logEvent(event: Event)

    fun trackPlayback(item: MediaItem)

    /** Load and play events for the item that plays once an ad break has ended. */
    fun onAdsFinished(item: MediaItem?)

    /** A play event when [isCompleted] (playing) is true, otherwise a stop event. */
    fun trackPlayback(item: MediaItem?, isCompleted: Boolean)

    fun trackSwitchVideoToAudio(item: MediaItem?)

    fun trackSwitchAudioToVideo(item: MediaItem?)

    fun trackCompleted(item: MediaItem)

    fun trackConnect()

    fun trackDisconnect()

    fun trackClick(navTabTitle: String)

    fun trackClick(sectionTitle: String, parentTabTitle: String)

    fun trackClick(audioItem: MediaItem?, parentSectionTitle: String?)

    fun trackTimeDelay()

    fun trackBroadcasting()

    fun trackAutoplay(isEnabled: Boolean)

    fun trackPrimaryMenuClick(primaryMenuName: String?)

    fun trackBottomMenuClick(bottomMenuName: String)

    fun trackSleep()

    fun logNotification(title: String?, body: String?, link: String?)

    fun trackStationChange(stationTitle: String)

    fun trackPlayerError(error: PlaybackException)

    fun trackDownload(audioTitle: String?, audioUrl: String)

    fun trackShare(contentUrl: String)

    fun trackScreenView(screenName: String)

    /** The stations list's own screen view ("Emisoras", its page name in the navigation's page views). */
    fun trackStationsView() = trackScreenView("Emisoras")

    fun openExtendedPlayer(audioType: AudioType?)

    fun closeExtendedPlayer(audioType: AudioType?)

    fun trackBackClick()
}

/*
 * Turns media-player and in-car UI events into named analytics events, each built as a key/value
 * bundle and passed to the injected AnalyticsSender, and writes player failures to a log by
 * category. Playback events split three ways per item: live streams first, then downloadable items
 * (reported as video on demand), then everything else (audio on demand). The sender's
 * streamingStart field is the shared state: play events stamp it with the current time, and stop
 * events turn it into elapsed seconds and reset it to 0, so each stop is measured against the
 * latest play. Most item bundles also record whether the car connection handler reports a
 * connection at send time, and most text values pass through truncateToIntRange with the sender's
 * trackingConfig before sending.
 */
package app.auto

import preferences.PreferencesManager
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import app.car.CarConnectionHandler
import audio.AudioType
import com.comscore.Analytics
import logging.Logger2
import media.extension.getNetwork
import media.extension.isAnyStreaming
import media.extension.isDownloadable
import tracking.AnalyticsSender
import utils.PlaybackErrorCodes
import utils.parseIntOrNull
import utils.truncateToIntRange

/**
 * The class keeps no timing state of its own; streamingStart lives on the analytics sender, so any
 * path here that writes or resets it affects what the other paths report.
 */
internal class AutoAnalyticsTracker(
    private val analytics: AnalyticsSender,
    preferences: PreferencesManager,
    private val connectivity: CarConnectionHandler
) : AnalyticsManager {

    /**
     * Sends the play event for the item's category and starts the timer. isAnyStreaming is tested
     * before isDownloadable, so an item that is both is reported as a stream. A null title is
     * rendered by the string template as the text "null".
     */
    override fun trackPlayback(item: MediaItem) {
        if (item.isAnyStreaming) {
            // apply makes isConnected() resolve on the connection handler, so the
            // androidauto_connect flag is read at the moment the event is sent.
            connectivity.apply {
                // The streaming bundle has no id; contentUrl, contentApiUrl and type are put in as
                // explicit null entries, and url comes from getNetwork, which is also stored as
                // null when absent.
                analytics.send(
                    "play_streamings",
                    bundleOf(
                        "title" to "${item.mediaMetadata.title}".truncateToIntRange(analytics.trackingConfig),
                        "contentUrl" to null,
                        "contentApiUrl" to null,
                        "url" to item.getNetwork?.truncateToIntRange(analytics.trackingConfig),
                        "type" to null,
                        "androidauto_connect" to isConnected()
                    )
                )

                // Stamped after the send; stop events compute timeStreaming from it. A second play
                // without a stop in between overwrites it, so measurement restarts from the newer
                // play.
                analytics.streamingStart = System.currentTimeMillis()
            }
        } else {
            // Downloadable items use the video-on-demand event names here and in every later
            // method that splits on isDownloadable.
            if (item.isDownloadable) {
                connectivity.apply {
                    // A mediaId that parseIntOrNull turns into null is sent as id 0. contentUrl
                    // uses the ContentUrl extra: missing or blank gives null, otherwise the value
                    // is appended after a fixed base address and a slash. url prints
                    // localConfiguration?.uri, so an item with no local configuration sends the
                    // text "null".
                    analytics.send(
                        "play_video_ondemand",
                        bundleOf(
                            "id" to (item.mediaId.parseIntOrNull() ?: 0),
                            "title" to "${item.mediaMetadata.title}".truncateToIntRange(analytics.trackingConfig),
                            "contentUrl" to item.mediaMetadata.extras?.getString("ContentUrl")?.takeIf { !it.isBlank() }
                                ?.let { "https://www.station.example/$it" }?.truncateToIntRange(analytics.trackingConfig),
                            "contentApiUrl" to null,
                            "url" to "${item.localConfiguration?.uri}".truncateToIntRange(analytics.trackingConfig),
                            "androidauto_connect" to isConnected()
                        )
                    )

                    // Same timer stamp as the streaming branch, read later by the video stop
                    // event.
                    analytics.streamingStart = System.currentTimeMillis()
                }
            } else {
                // Everything that is neither streaming nor downloadable counts as audio on demand;
                // this bundle adds a null "type" entry that the video bundle lacks.
                connectivity.apply {
                    analytics.send(
                        "play_audio_ondemand",
                        bundleOf(
                            "id" to (item.mediaId.parseIntOrNull() ?: 0),
                            "title" to "${item.mediaMetadata.title}".truncateToIntRange(analytics.trackingConfig),
                            "contentUrl" to item.mediaMetadata.extras?.getString("ContentUrl")?.takeIf { !it.isBlank() }
                                ?.let { "https://www.station.example/$it" }?.truncateToIntRange(analytics.trackingConfig),
                            "contentApiUrl" to null,
                            "url" to "${item.localConfiguration?.uri}".truncateToIntRange(analytics.trackingConfig),
                            "type" to null,
                            "androidauto_connect" to isConnected()
                        )
                    )

                    // Same timer stamp, read later by the audio stop event.
                    analytics.streamingStart = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * A null item sends nothing and leaves the timer untouched.
     */
    override fun onAdsFinished(item: MediaItem?) {
        if (item != null) {
            if (item.isAnyStreaming) {
                connectivity.apply {
                    // Load bundles are smaller than play bundles: no contentApiUrl and no type
                    // entry.
                    analytics.send(
                        "load_streamings",
                        bundleOf(
                            "title" to "${item.mediaMetadata.title}".truncateToIntRange(analytics.trackingConfig),
                            "url" to item.getNetwork?.truncateToIntRange(analytics.trackingConfig),
                            "androidauto_connect" to isConnected()
                        )
                    )
                }
            } else {
                if (item.isDownloadable) {
                    connectivity.apply {
                        // Field derivation matches the play events: unparsable id becomes 0, blank
                        // ContentUrl becomes null.
                        analytics.send(
                            "load_video_ondemand",
                            bundleOf(
                                "id" to (item.mediaId.parseIntOrNull() ?: 0),
                                "title" to "${item.mediaMetadata.title}".truncateToIntRange(analytics.trackingConfig),
                                "contentUrl" to item.mediaMetadata.extras?.getString("ContentUrl")?.takeIf { !it.isBlank() }
                                    ?.let { "https://www.station.example/$it" }?.truncateToIntRange(analytics.trackingConfig),
                                "url" to "${item.localConfiguration?.uri}".truncateToIntRange(analytics.trackingConfig),
                                "androidauto_connect" to isConnected()
                            )
                        )
                    }
                } else {
                    connectivity.apply {
                        // Same fields as the video load event, under the audio load name.
                        analytics.send(
                            "load_audio_ondemand",
                            bundleOf(
                                "id" to (item.mediaId.parseIntOrNull() ?: 0),
                                "title" to "${item.mediaMetadata.title}".truncateToIntRange(analytics.trackingConfig),
                                "contentUrl" to item.mediaMetadata.extras?.getString("ContentUrl")?.takeIf { !it.isBlank() }
                                    ?.let { "https://www.station.example/$it" }?.truncateToIntRange(analytics.trackingConfig),
                                "url" to "${item.localConfiguration?.uri}".truncateToIntRange(analytics.trackingConfig),
                                "androidauto_connect" to isConnected()
                            )
                        )
                    }
                }
            }

            // Every load event is followed at once by the matching play event and a timer stamp,
            // so calling trackPlayback separately for the same item would send the play event
            // twice and restart the timer.
            trackPlayback(item)
        }
    }

    /**
     * With isCompleted true this marks the UX active and re-sends the play event through the
     * single-argument overload, which also restarts the timer. With false it marks the UX
     * inactive, sends the category's stop event with the elapsed time, and resets the timer. A
     * null item does nothing.
     */
    override fun trackPlayback(item: MediaItem?, isCompleted: Boolean) {
        if (item != null) {
            if (isCompleted) {
                // Called before the play event is resent, using the imported Analytics class.
                Analytics.notifyUxActive()
                trackPlayback(item)
            } else {
                // Marked inactive before the stop event is built.
                Analytics.notifyUxInactive()

                // Stop events follow the same category order as play events, so a play and its
                // stop land in the same category.
                if (item.isAnyStreaming) {
                    connectivity.apply {
                        // timeStreaming is 0 when no start was recorded; otherwise whole seconds
                        // by integer division, e.g. start 10_000 ms and now 95_500 ms give 85_500
                        // / 1000 = 85.
                        analytics.send(
                            "stop_streamings",
                            bundleOf(
                                "title" to "${item.mediaMetadata.title}".truncateToIntRange(analytics.trackingConfig),
                                "contentUrl" to null,
                                "contentApiUrl" to null,
                                "url" to item.getNetwork?.truncateToIntRange(analytics.trackingConfig),
                                "type" to null,
                                "androidauto_connect" to isConnected(),
                                "timeStreaming" to (if (analytics.streamingStart == 0L) 0L else (System.currentTimeMillis() - analytics.streamingStart) / 1000)
                            )
                        )

                        // Resetting to 0 makes a second stop without a new play report 0 rather
                        // than time since the older start.
                        analytics.streamingStart = 0
                    }
                } else {
                    if (item.isDownloadable) {
                        connectivity.apply {
                            // Video stop carries the same elapsed-seconds value; the order of
                            // bundle keys does not affect the event.
                            analytics.send(
                                "stop_video_ondemand",
                                bundleOf(
                                    "id" to (item.mediaId.parseIntOrNull() ?: 0),
                                    "title" to "${item.mediaMetadata.title}".truncateToIntRange(analytics.trackingConfig),
                                    "contentUrl" to item.mediaMetadata.extras?.getString("ContentUrl")
                                        ?.takeIf { !it.isBlank() }?.let { "https://www.station.example/$it" }
                                        ?.truncateToIntRange(analytics.trackingConfig),
                                    "contentApiUrl" to null,
                                    "url" to "${item.localConfiguration?.uri}".truncateToIntRange(analytics.trackingConfig),
                                    "timeStreaming" to (if (analytics.streamingStart == 0L) 0L else (System.currentTimeMillis() - analytics.streamingStart) / 1000),
                                    "androidauto_connect" to isConnected()
                                )
                            )

                            // Reset to 0 for the same reason as in the streaming branch.
                            analytics.streamingStart = 0
                        }
                    } else {
                        connectivity.apply {
                            // Audio stop bundle also includes a null "type" entry.
                            analytics.send(
                                "stop_audio_ondemand",
                                bundleOf(
                                    "id" to (item.mediaId.parseIntOrNull() ?: 0),
                                    "title" to "${item.mediaMetadata.title}".truncateToIntRange(analytics.trackingConfig),
                                    "contentUrl" to item.mediaMetadata.extras?.getString("ContentUrl")
                                        ?.takeIf { !it.isBlank() }?.let { "https://www.station.example/$it" }
                                        ?.truncateToIntRange(analytics.trackingConfig),
                                    "contentApiUrl" to null,
                                    "url" to "${item.localConfiguration?.uri}".truncateToIntRange(analytics.trackingConfig),
                                    "type" to null,
                                    "timeStreaming" to (if (analytics.streamingStart == 0L) 0L else (System.currentTimeMillis() - analytics.streamingStart) / 1000),
                                    "androidauto_connect" to isConnected()
                                )
                            )

                            // Reset to 0 so the next stop needs a fresh play stamp.
                            analytics.streamingStart = 0
                        }
                    }
                }
            }
        }
    }

    /**
     * Switch events do not touch streamingStart, so a later stop still measures from the original
     * play. A null item sends nothing.
     */
    override fun trackSwitchVideoToAudio(item: MediaItem?) {
        if (item != null) {
            connectivity.apply {
                analytics.send(
                    "switch_video_to_audio_on_demand",
                    bundleOf(
                        "id" to (item.mediaId.parseIntOrNull() ?: 0),
                        "title" to "${item.mediaMetadata.title}".truncateToIntRange(analytics.trackingConfig),
                        "contentUrl" to item.mediaMetadata.extras?.getString("ContentUrl")?.takeIf { !it.isBlank() }
                            ?.let { "https://www.station.example/$it" }?.truncateToIntRange(analytics.trackingConfig),
                        "url" to "${item.localConfiguration?.uri}".truncateToIntRange(analytics.trackingConfig),
                        "androidauto_connect" to isConnected()
                    )
                )
            }
        }
    }

    /**
     * Mirror of trackSwitchVideoToAudio with the opposite event name and the same fields.
     */
    override fun trackSwitchAudioToVideo(item: MediaItem?) {
        if (item != null) {
            connectivity.apply {
                analytics.send(
                    "switch_audio_to_video_on_demand",
                    bundleOf(
                        "id" to (item.mediaId.parseIntOrNull() ?: 0),
                        "title" to "${item.mediaMetadata.title}".truncateToIntRange(analytics.trackingConfig),
                        "contentUrl" to item.mediaMetadata.extras?.getString("ContentUrl")?.takeIf { !it.isBlank() }
                            ?.let { "https://www.station.example/$it" }?.truncateToIntRange(analytics.trackingConfig),
                        "url" to "${item.localConfiguration?.uri}".truncateToIntRange(analytics.trackingConfig),
                        "androidauto_connect" to isConnected()
                    )
                )
            }
        }
    }

    /**
     * Only isDownloadable is tested here, with no streaming check, so a non-downloadable stream
     * would be reported as completed_audio_ondemand. The timer is not read or reset.
     */
    override fun trackCompleted(item: MediaItem) {
        if (item.isDownloadable) {
            connectivity.apply {
                analytics.send(
                    "completed_video_ondemand",
                    bundleOf(
                        "id" to (item.mediaId.parseIntOrNull() ?: 0),
                        "title" to "${item.mediaMetadata.title}".truncateToIntRange(analytics.trackingConfig),
                        "contentUrl" to item.mediaMetadata.extras?.getString("ContentUrl")?.takeIf { !it.isBlank() }
                            ?.let { "https://www.station.example/$it" }?.truncateToIntRange(analytics.trackingConfig),
                        "contentApiUrl" to null,
                        "url" to "${item.localConfiguration?.uri}".truncateToIntRange(analytics.trackingConfig),
                        "androidauto_connect" to isConnected()
                    )
                )
            }
        } else {
            connectivity.apply {
                analytics.send(
                    "completed_audio_ondemand",
                    bundleOf(
                        "id" to (item.mediaId.parseIntOrNull() ?: 0),
                        "title" to "${item.mediaMetadata.title}".truncateToIntRange(analytics.trackingConfig),
                        "contentUrl" to item.mediaMetadata.extras?.getString("ContentUrl")?.takeIf { !it.isBlank() }
                            ?.let { "https://www.station.example/$it" }?.truncateToIntRange(analytics.trackingConfig),
                        "contentApiUrl" to null,
                        "url" to "${item.localConfiguration?.uri}".truncateToIntRange(analytics.trackingConfig),
                        "type" to null,
                        "androidauto_connect" to isConnected()
                    )
                )
            }
        }
    }

    /**
     * Connection events send an empty bundle and no androidauto_connect entry.
     */
    override fun trackConnect() {
        analytics.send("androidauto_did_connect", bundleOf())
    }

    override fun trackDisconnect() {
        analytics.send("androidauto_did_disconnect", bundleOf())
    }

    /**
     * This overload takes a single tab title; the two-string overload below reports a section
     * inside a tab.
     */
    override fun trackClick(navTabTitle: String) {
        analytics.send(
            "click_androidauto_tab",
            bundleOf("title" to navTabTitle.truncateToIntRange(analytics.trackingConfig))
        )
    }

    /**
     * Both titles are truncated with the sender's trackingConfig.
     */
    override fun trackClick(sectionTitle: String, parentTabTitle: String) {
        analytics.send(
            "click_androidauto_section",
            bundleOf(
                "title" to sectionTitle.truncateToIntRange(analytics.trackingConfig),
                "parentTabTitle" to parentTabTitle.truncateToIntRange(analytics.trackingConfig)
            )
        )
    }

    /**
     * The item may be null; title and url then render as the text "null", and parentTabTitle is
     * null when no section title is given. The streaming url comes from localConfiguration's uri,
     * not from getNetwork as in the play events.
     */
    override fun trackClick(audioItem: MediaItem?, parentSectionTitle: String?) {
        if (audioItem.isAnyStreaming) {
            // Streaming clicks carry no id or contentUrl.
            analytics.send(
                "click_androidauto_streaming",
                bundleOf(
                    "title" to "${audioItem?.mediaMetadata?.title}".truncateToIntRange(analytics.trackingConfig),
                    "url" to "${audioItem?.localConfiguration?.uri}".truncateToIntRange(analytics.trackingConfig),
                    "parentTabTitle" to parentSectionTitle?.truncateToIntRange(analytics.trackingConfig)
                )
            )
        } else {
            // The on-demand click does not split video from audio; every non-streaming item uses
            // this name.
            analytics.send(
                "click_androidauto_audio_on_demand",
                bundleOf(
                    "id" to (if (audioItem?.mediaId != null) {
                        audioItem.mediaId.parseIntOrNull()
                    } else {
                        null
                    } ?: 0),
                    "title" to "${audioItem?.mediaMetadata?.title}".truncateToIntRange(analytics.trackingConfig),
                    "url" to "${audioItem?.localConfiguration?.uri}".truncateToIntRange(analytics.trackingConfig),
                    "contentUrl" to audioItem?.mediaMetadata?.extras?.getString("ContentUrl")
                        ?.takeIf { !it.isBlank() }?.let { "https://www.station.example/$it" }
                        ?.truncateToIntRange(analytics.trackingConfig),
                    "parentTabTitle" to parentSectionTitle?.truncateToIntRange(analytics.trackingConfig)
                )
            )
        }
    }

    /**
     * Event with no payload.
     */
    override fun trackTimeDelay() {
        analytics.send("time_delay", bundleOf())
    }

    /**
     * Event with no payload.
     */
    override fun trackBroadcasting() {
        analytics.send("broadcasting", bundleOf())
    }

    /**
     * The flag picks one of two event names; neither carries a payload.
     */
    override fun trackAutoplay(isEnabled: Boolean) {
        if (isEnabled) {
            analytics.send("autoplay_on", bundleOf())
        } else {
            analytics.send("autoplay_off", bundleOf())
        }
    }

    /**
     * A null menu name is stored as a null entry rather than being left out.
     */
    override fun trackPrimaryMenuClick(primaryMenuName: String?) {
        analytics.send(
            "click_primary_menu",
            bundleOf("primaryMenuName" to primaryMenuName?.truncateToIntRange(analytics.trackingConfig))
        )
    }

    /**
     * The name is truncated like the other text values.
     */
    override fun trackBottomMenuClick(bottomMenuName: String) {
        analytics.send(
            "click_bottom_menu",
            bundleOf("bottomMenuName" to bottomMenuName.truncateToIntRange(analytics.trackingConfig))
        )
    }

    /**
     * Event with no payload.
     */
    override fun trackSleep() {
        analytics.send("sleep", bundleOf())
    }

    /**
     * All three inputs are optional; each null stays a null entry in the bundle, and non-null
     * values are truncated.
     */
    override fun logNotification(
        title: String?,
        body: String?,
        link: String?
    ) {
        analytics.send(
            "notification_clicked",
            bundleOf(
                "title" to title?.truncateToIntRange(analytics.trackingConfig),
                "body" to body?.truncateToIntRange(analytics.trackingConfig),
                "notificationUrl" to link?.truncateToIntRange(analytics.trackingConfig)
            )
        )
    }

    /**
     * Unlike most text values here, stationTitle is sent without truncateToIntRange.
     */
    override fun trackStationChange(stationTitle: String) {
        analytics.send("androidauto_change_station", bundleOf("stationTitle" to stationTitle))
    }

    /**
     * Writes to the "PlayerLog" logger and sends no analytics event. The code is checked against
     * the IO, parsing, decoder, audio-track and DRM sets in that order, and the first set that
     * contains it decides the branch.
     */
    override fun trackPlayerError(error: PlaybackException) {
        // Codes in the IO set not named below fall to the else branch and are logged as IO
        // UNSPECIFIED.
        if (error.errorCode in PlaybackErrorCodes.ioErrors) {
            when (error.errorCode) {
                PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED ->
                    Logger2.getLogger("PlayerLog").log(error, "IO CLEARTEXT NOT PERMITTED")

                PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND ->
                    Logger2.getLogger("PlayerLog").log(error, "IO FILE NOT FOUND")

                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED ->
                    Logger2.getLogger("PlayerLog").log(error, "IO NETWORK CONNECTION FAILED")

                PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE ->
                    Logger2.getLogger("PlayerLog").log(error, "IO INVALID HTTP CONTENT TYPE")

                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS ->
                    Logger2.getLogger("PlayerLog").log(error, "IO BAD HTTP STATUS")

                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT ->
                    Logger2.getLogger("PlayerLog").log(error, "IO NETWORK CONNECTION TIMEOUT")

                PlaybackException.ERROR_CODE_IO_NO_PERMISSION ->
                    Logger2.getLogger("PlayerLog").log(error, "IO NO PERMISSION")

                PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE ->
                    Logger2.getLogger("PlayerLog").log(error, "IO READ POSITION OUT OF RANGE")

                else ->
                    Logger2.getLogger("PlayerLog").log(error, "IO UNSPECIFIED")
            }
        } else if (error.errorCode in PlaybackErrorCodes.parsingErrors) {
            // This when has no else, so a code in the parsing set but not listed here is logged
            // nowhere.
            when (error.errorCode) {
                PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED ->
                    Logger2.getLogger("PlayerLog").log(error, "PARSING CONTAINER MALFORMED")

                PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED ->
                    Logger2.getLogger("PlayerLog").log(error, "PARSING MANIFEST MALFORMED")

                PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED ->
                    Logger2.getLogger("PlayerLog").log(error, "PARSING CONTAINER UNSUPPORTED")

                PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED ->
                    Logger2.getLogger("PlayerLog").log(error, "PARSING MANIFEST UNSUPPORTED")
            }
        } else if (error.errorCode in PlaybackErrorCodes.decoderErrors) {
            // This when also has no else; only the five listed decoder codes produce a log line.
            when (error.errorCode) {

                PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED ->
                    Logger2.getLogger("PlayerLog").log(error, "DECODING FORMAT UNSUPPORTED")

                PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED ->
                    Logger2.getLogger("PlayerLog").log(error, "DECODER QUERY FAILED")

                PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES ->
                    Logger2.getLogger("PlayerLog").log(error, "DECODING FORMAT EXCEEDS CAPABILITIES")

                PlaybackException.ERROR_CODE_DECODER_INIT_FAILED ->
                    Logger2.getLogger("PlayerLog").log(error, "DECODER INIT FAILED")

                PlaybackException.ERROR_CODE_DECODING_FAILED ->
                    Logger2.getLogger("PlayerLog").log(error, "DECODING FAILED")
            }
        } else if (error.errorCode in PlaybackErrorCodes.audioTrackErrors) {
            // Only the two listed audio-track codes produce a log line.
            when (error.errorCode) {

                PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED ->
                    Logger2.getLogger("PlayerLog").log(error, "AUDIO TRACK INIT FAILED")

                PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED ->
                    Logger2.getLogger("PlayerLog").log(error, "AUDIO TRAC WRITE FAILED")
            }
        } else if (error.errorCode in PlaybackErrorCodes.drmErrors) {
            // Unlisted codes in the DRM set are logged as DRM UNSPECIFIED ERROR.
            when (error.errorCode) {

                PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION ->
                    Logger2.getLogger("PlayerLog").log(error, "DRM DISALLOWED OPERATION")

                PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED ->
                    Logger2.getLogger("PlayerLog").log(error, "DRM LICENSE ACQUISITION FAILED")

                PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR ->
                    Logger2.getLogger("PlayerLog").log(error, "DRM CONTENT ERROR")

                PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED ->
                    Logger2.getLogger("PlayerLog").log(error, "DRM PROVISIONING FAILED")

                PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR ->
                    Logger2.getLogger("PlayerLog").log(error, "DRM SYSTEM ERROR")

                PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED ->
                    Logger2.getLogger("PlayerLog").log(error, "DRM SCHEME UNSUPPORTED")

                PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED ->
                    Logger2.getLogger("PlayerLog").log(error, "DRM DEVICE REVOKED")

                PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED ->
                    Logger2.getLogger("PlayerLog").log(error, "DRM LICENSE EXPIRED")

                else ->
                    Logger2.getLogger("PlayerLog").log(error, "DRM UNSPECIFIED ERROR")
            }
        } else {
            // Reached only for codes outside all five sets.
            Logger2.getLogger("PlayerLog").log(error, "UNSPECIFIED ERROR")
        }
    }

    /**
     * No androidauto_connect entry; a null title is stored as null, and the url is always
     * truncated.
     */
    override fun trackDownload(audioTitle: String?, audioUrl: String) {
        analytics.send(
            "download_audio",
            bundleOf(
                "title" to audioTitle?.truncateToIntRange(analytics.trackingConfig),
                "contentUrl" to audioUrl.truncateToIntRange(analytics.trackingConfig)
            )
        )
    }

    /**
     * The shared url goes under the key contentShare.
     */
    override fun trackShare(contentUrl: String) {
        analytics.send(
            "click_share",
            bundleOf("contentShare" to contentUrl.truncateToIntRange(analytics.trackingConfig))
        )
    }

    /**
     * The screen name is sent as-is, without truncation.
     */
    override fun trackScreenView(screenName: String) {
        analytics.send(
            "screen_view",
            bundleOf("screen_name" to screenName)
        )
    }

    /**
     * A null type or Undefined sends nothing. Routing uses the enum's declaration position:
     * ordinals 0 and 1 send the streaming event, ordinal 6 the video-on-demand event, and every
     * other ordinal the audio-on-demand event, so reordering AudioType's constants changes which
     * event is sent.
     */
    override fun openExtendedPlayer(audioType: AudioType?) {
        audioType?.let {
            if (it !in arrayOf(AudioType.Undefined)) {
                // the first two audio types are played as streams
                when (it.ordinal) {
                    // Ordinals 0 and 1 both map to the streaming event name.
                    0, 1 -> {
                        analytics.send("open_extended_player_streaming", bundleOf())
                    }

                    // Ordinal 6 is the only one mapped to video on demand.
                    6 -> {
                        analytics.send("open_extended_player_video_on_demand", bundleOf())
                    }

                    else -> {
                        // All remaining ordinals count as audio on demand.
                        analytics.send("open_extended_player_audio_ondemand", bundleOf())
                    }
                }
            }
        }
    }

    /**
     * Uses the same ordinal mapping as openExtendedPlayer, so an open and its close land in the
     * same category.
     */
    override fun closeExtendedPlayer(audioType: AudioType?) {
        audioType?.let {
            if (it !in arrayOf(AudioType.Undefined)) {
                // the first two audio types are played as streams
                when (it.ordinal) {
                    0, 1 -> {
                        analytics.send("close_extended_player_streaming", bundleOf())
                    }

                    6 -> {
                        analytics.send("close_extended_player_video_on_demand", bundleOf())
                    }

                    else -> {
                        analytics.send("close_extended_player_audio_ondemand", bundleOf())
                    }
                }
            }
        }
    }

    /**
     * Event with no payload.
     */
    override fun trackBackClick() {
        analytics.send("click_back_direct", bundleOf())
    }

    /**
     * Each argument entry becomes a key-to-value pair, and the pairs are spread into bundleOf. The
     * event name and values are sent untruncated, and if two entries share a key the later put
     * overwrites the earlier one.
     */
    override fun logEvent(event: AnalyticsManager.Event) {
        analytics.send(event.name, bundleOf(*event.arguments.map { it.key to it.value }.toTypedArray()))
    }
}

package preferences;

import kotlinx.coroutines.flow.Flow;

/**
 * The user's settings and the app's small saved state: station choice, autoplay, notifications,
 * delay, alarm, permission prompts, app version and stream address.
 */
public interface PreferencesManager {
    String getSelectedStation();

    void setSelectedStation(String station);

    void setSelectedStationId(String stationId);

    String getStationSlug();

    void setStationSlug(String slug);

    void setStationName(String name);

    /** The station name saved by setStationName. */
    String savedTitle();

    String getSavedStation();

    void clearSavedStation();

    /** Autoplay pending for this launch. */
    boolean isAutoPlay();

    void setAutoPlay(boolean autoPlay);

    /** The user's autoplay-at-launch setting. */
    boolean isAutoplayEnabled();

    void setAutoplay(boolean enabled);

    void markPermissionDialogShown();

    boolean isContinuousPlaybackEnabled();

    boolean wasPlaying();

    boolean isSessionStarted();

    void setSessionStarted(boolean started);

    boolean areNotificationsEnabled();

    void setNotificationsEnabled(boolean enabled);

    void setNotificationPermissionGranted(boolean granted);

    boolean hasRequestedLocation();

    void setLocationPermissionGranted(boolean granted);

    boolean isOnboardingDialogSeen();

    void markLaunched();

    boolean showBackDialog();

    boolean isDelayEnabled();

    Flow<Float> observeSelectedDelay();

    void saveSelectedDelay(float delay);

    void setAlarmEnabled(boolean enabled);

    String getUserName();

    String getSavedAppVersion();

    void saveAppVersion(String version);

    void saveStreamUrl(String url);

    /** The video channel's stream address the app config gave (saveStreamUrl), or "". */
    String getStreamUrl();
}

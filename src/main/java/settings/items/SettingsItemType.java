package settings.items;

/**
 * What a settings row opens or switches.
 */
public enum SettingsItemType {
    FAVOURITE_STATION,
    DOWNLOADED_CONTENT,
    NOTIFICATIONS,
    AUTO_PLAY,
    SHARE_LOCATION,
    PRIVACY,
    LOGIN,
    YOUR_PLAYLISTS
}

/*
 * Immutable settings-screen state. By default it wraps SettingsItems.items in a version-1
 * SettingsVo and sets the permission and autoplay flags to false.
 */
package settings3

import settings.items.SettingsItems
import settings4.SettingsVo

data class SettingsUiState(
    val settingsVo: SettingsVo = SettingsVo(
        version = 1,
        items = SettingsItems.items,
    ),
    val locationPermissionGranted: Boolean = false,
    val notificationPermissionGranted: Boolean = false,
    val autoplayEnabled: Boolean = false,
)

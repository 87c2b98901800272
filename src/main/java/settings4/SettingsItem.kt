package settings4

import settings.items.SettingsItemType

/**
 * One row of the settings list. A row that is not highlighted is one not offered yet.
 */
data class SettingsItem(
    val title: String,
    val subtitle: String,
    val highlighted: Boolean,
    val type: SettingsItemType,
)

package settings4

/**
 * The defaults allow an empty instance with id 0 and no items.
 */
data class SettingsVo(
    val id: Long = 0L,
    val version: Int = 0,
    val items: List<SettingsItem> = emptyList()
)

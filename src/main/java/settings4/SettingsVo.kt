package settings4

/**
 * The defaults allow an empty instance with id 0 and no sections.
 */
data class SettingsVo(
    val id: Long = 0L,
    val settingsSectionList: List<SettingsSectionVo> = emptyList()
)

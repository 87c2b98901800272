/*
 * Holds one module as an immutable data class whose properties all have defaults, so callers pass
 * only the fields they know by name and change others through copy.
 */
package app.module

import com.google.android.gms.ads.AdRequest
import app.data.audio.AudioModuleVo
import app.section.SectionType
import app.section.SectionType2

/**
 * Default arguments are evaluated on each construction, so every ModuleVo built without adRequest
 * gets its own AdRequest from a new Builder; subModules nests SubModuleVo entries.
 */
data class ModuleVo(
    val id: Long = 0L,
    val template: SectionType2 = SectionType2.Unknown,
    val contentTemplate: SectionType = SectionType.Unknown,
    val title: String = "",
    val subTitle: String = "",
    val header: String = "",
    val subHeader: String = "",
    val imgUrl: String = "",
    val authorImgUrl: String = "",
    val signatureImgUrl: String = "",
    val contentUrl: String = "",
    val schedule: String = "",
    val duration: String = "",
    val author: String = "",
    val adId: String = "",
    val categoryId: Long = 0L,
    val contentId: Long = 0L,
    val adRequest: AdRequest = AdRequest.Builder().build(),
    val audioModuleVo: AudioModuleVo = AudioModuleVo(),
    val subModules: List<SubModuleVo> = emptyList()
)

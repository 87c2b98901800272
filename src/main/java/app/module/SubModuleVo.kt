/*
 * Holds one entry nested in ModuleVo.subModules, sharing its template, title, image, schedule,
 * category and audio fields and adding from/to integers, HTML, reading-time and progress fields.
 */
package app.module

import app.data.audio.AudioModuleVo
import app.section.SectionType
import app.section.SectionType2

/**
 * Every property has a default, so SubModuleVo() is valid; progress and isCompleted are separate
 * values, and the class sets each without regard to the other.
 */
data class SubModuleVo(
    val id: Long = 0L,
    val template: SectionType2 = SectionType2.Unknown,
    val contentTemplate: SectionType = SectionType.Unknown,
    val from:Int = 0,
    val to:Int = 0,
    val title: String = "",
    val subTitle: String = "",
    val lead: String = "",
    val horario:String = "",
    val platform: String = "",
    val head: String = "",
    val track: String = "",
    val priority: Boolean = false,
    val imgUrl: String = "",
    val schedule: String = "",
    val date: String = "",
    val readTime: Long = 0L,
    val htmlType: String = "",
    val htmlContent: String = "",
    val htmlHeight:Int = 0,
    val categoryId: Long = 0L,
    val audioModuleVo: AudioModuleVo = AudioModuleVo(),
    val progress: Float = 0F,
    val isCompleted: Boolean = false
) {
}

/*
 * Immutable value object describing one audio module: ids, section, display texts, media URLs,
 * audio type, schedule fields and playback flags. Every property has a default, so callers can set
 * just the known fields by name, and data-class equality and copy cover all constructor
 * properties.
 */
package app.data.audio

import audio.AudioType
import app.section.SectionType

/**
 * Defaults are zero, false, empty strings or the Unknown and Undefined enum entries, so two
 * instances built with no arguments compare equal and both have id 0.
 */
data class AudioModuleVo(
    val id: Long                = 0L,

    val categoryId: Long        = 0L,

    val sectionType: SectionType    =    SectionType.Unknown,
    val slug  :      String         =    "",
    val title :      String         =    "",

    val subTitle:   String          =   "",

    val description     :   String          =   "",

    val caption         :   String      =   "",

    val track           :   String          =   "",

    val imageUrl        :   String          =   "",

    val audioType       :   AudioType   =   AudioType.Undefined,

    val author          :   String      =   "",

    val startDate       :   String      =   "",
    val endDate         :   String      =   "",

    val schedule        :   String      =   "",

    val from            :   Int         =   0,
    val to              :   Int         =   0,

    val head            :   String      =   "",

    val platform        :   String      =   "",

    val priority        :   Boolean     =   false,

    val contentUrl      :   String      =   "",

    val playAsVideo     :   Boolean     =   false,

    val duration        :   Long        =   0L

) {
    /** The id of the module the audio belongs to, as the media item and click handlers call it. */
    val moduleId: Long get() = id
}

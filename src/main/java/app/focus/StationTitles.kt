/*
 * Shapes station titles and weekly programming for the schedule; FocusUtils holds only a kind, and
 * its companion does the work. toWeekPrograms calls toProgramGroup once per day, which maps each
 * program to an EmisionBo with its subprograms as ProgrammingTrackItem. formatStationTitle stands
 * apart and only recases a title.
 */
package app.focus

import app.category.CategoryBo
import app.mapping.toCategory
import es.raltalix.project.android.data.remote.programming.dto.TreceProgramResponseDto
import es.raltalix.project.android.data.remote.programming.dto.TreceProgramsDto
import app.programming.EmisionBo
import programming.ProgrammingDayBo
import app.programming.ProgrammingTrackItem
import tracks.toTrack

class FocusUtils(
    @JvmField val kind: Int
) {
    companion object {
        @JvmStatic
        fun formatStationTitle(stationTitle: String): String {
            // With the prefix, its four characters stay as written and each following word is
            // capitalised. For example, the prefix plus " SAN JUAN" gives the prefix plus " San
            // Juan": the leading space splits off an empty word, so the space survives the join.
            return if (stationTitle.startsWith("COPE")) {
                "${stationTitle.take(4)}${
                    stationTitle.drop(4)
                        .lowercase()
                        .split(" ")
                        .joinToString(separator = " ") { word -> word.replaceFirstChar { it.uppercase() } }
                }"
            } else {
                // Any other title is lower-cased with only its first letter raised, so "RADIO
                // NORTE" becomes "Radio norte".
                stationTitle.lowercase().replaceFirstChar { it.uppercase() }
            }
        }

        @JvmStatic
        fun toWeekPrograms(dto: TreceProgramsDto, defaultTreceUrl: String): List<ProgrammingDayBo> {
            // Always seven days, Monday to Sunday, named in upper case; defaultTreceUrl reaches
            // every track of every day.
            return listOf(
                dto.monday.toProgramGroup("MONDAY", defaultTreceUrl),
                dto.tuesday.toProgramGroup("TUESDAY", defaultTreceUrl),
                dto.wednesday.toProgramGroup("WEDNESDAY", defaultTreceUrl),
                dto.thursday.toProgramGroup("THURSDAY", defaultTreceUrl),
                dto.friday.toProgramGroup("FRIDAY", defaultTreceUrl),
                dto.saturday.toProgramGroup("SATURDAY", defaultTreceUrl),
                dto.sunday.toProgramGroup("SUNDAY", defaultTreceUrl)
            )
        }

        @JvmStatic
        fun TreceProgramResponseDto.toProgramGroup(
            day: String,
            defaultTreceUrl: String
        ): ProgrammingDayBo {
            // Missing from and to become 0, and priority and live are true only when the DTO says
            // true. A missing program image falls back to a fixed path, while a subprogram's
            // becomes empty. A missing subprogram list gives none, a missing category gives
            // CategoryBo(0), and stream is always "VideoStreaming".
            return ProgrammingDayBo(
                day = day,
                programs = this.es.map { program ->
                    EmisionBo(
                        `from` = program.from ?: 0,
                        to = program.to ?: 0,
                        title = program.title.orEmpty(),
                        lead = program.lead.orEmpty(),
                        schedule = program.horario.orEmpty(),
                        platform = program.platform.orEmpty(),
                        image = program.image ?: "/uploads/2025/07/03/686662b6e2f82.jpeg",
                        head = program.head.orEmpty(),
                        track = program.track?.toTrack(defaultTreceUrl),
                        priority = program.priority == true,
                        subPrograms = program.se?.map { subProgram ->
                            ProgrammingTrackItem(
                                from = subProgram.from ?: 0,
                                to = subProgram.to ?: 0,
                                title = subProgram.title.orEmpty(),
                                lead = subProgram.lead.orEmpty(),
                                schedule = subProgram.horario.orEmpty(),
                                platform = subProgram.platform.orEmpty(),
                                image = subProgram.image.orEmpty(),
                                head = subProgram.head.orEmpty(),
                                track = subProgram.track?.toTrack(defaultTreceUrl),
                                priority = subProgram.priority == true
                            )
                        } ?: emptyList(),
                        categoryId = program.categoryId ?: 0L,
                        category = program.categoryDto
                            ?.toCategory()
                            ?: CategoryBo(0),
                        live = program.directo == true,
                        stream = "VideoStreaming"
                    )
                }
            )
        }
    }
}

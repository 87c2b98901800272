/*
 * Maps the programming endpoint's data objects to schedule objects. toPrograms walks the
 * response's es list and hands each entry to toProgram, which copies a program and its se
 * sub-programs, filling in defaults for missing values.
 */
package app.focus

import app.mapping.toCategory
import app.category.CategoryBo
import app.track.toUpdateTrack
import es.raltalix.project.android.data.remote.programming.dto.ProgramDto
import es.raltalix.project.android.data.remote.programming.dto.ProgrammingResponseDto
import app.programming.EmisionBo
import app.programming.ProgrammingTrackItem

open class AppUtils(val kind: Int) {

    /**
     * The mappers live in the companion, so no instance is needed to call them.
     */
    companion object {
        /**
         * Missing numbers become 0, missing strings become "", and flags are true only when
         * explicitly true. A missing category becomes CategoryBo(0), and stream is always
         * "Streaming".
         */
        fun toProgram(dto: ProgramDto) = EmisionBo(
            from = dto.from ?: 0,
            to = dto.to ?: 0,
            title = dto.title.orEmpty(),
            lead = dto.lead.orEmpty(),
            schedule = dto.horario.orEmpty(),
            platform = dto.platform.orEmpty(),
            image = dto.image.orEmpty(),
            head = dto.head.orEmpty(),
            track = dto.track?.toUpdateTrack(),
            priority = dto.priority == true,
            subPrograms = dto.se?.map {
                // Sub-programs get the same defaults but carry no category, live flag or stream of
                // their own.
                ProgrammingTrackItem(
                    from = it.from ?: 0,
                    to = it.to ?: 0,
                    title = it.title.orEmpty(),
                    lead = it.lead.orEmpty(),
                    schedule = it.horario.orEmpty(),
                    platform = it.platform.orEmpty(),
                    image = it.image.orEmpty(),
                    head = it.head.orEmpty(),
                    track = it.track?.toUpdateTrack(),
                    priority = it.priority == true
                )
            } ?: emptyList(),
            categoryId = dto.categoryId ?: 0L,
            category = dto.categoryDto?.toCategory() ?: CategoryBo(0),
            live = dto.directo == true,
            stream = "Streaming"
        )

        /**
         * For example, a response whose es holds three programs yields an ArrayList of three
         * EmisionBo, each with stream "Streaming".
         */
        fun toPrograms(dto: ProgrammingResponseDto): ArrayList<EmisionBo> {
            var programs: ArrayList<EmisionBo> = ArrayList()
            // Output keeps the order of dto.programs, one EmisionBo per entry.
            dto.es.mapTo(programs, this::toProgram)
            return programs
        }
    }
}

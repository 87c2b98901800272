/*
 * Checks a cast state against one value each, and maps a recommended audio's DTO to its domain
 * value, all as companion members of ValueMappers. The DTO mapping fills each missing field with
 * an empty string, zero or false, so the result holds no nulls.
 */
package app.media

import app.cast.CastState
import rennevan.RenneVanVo
import rennevan.RenneVanCategoryVo
import rennevan.RenneVanTrackVo
import es.raltalix.project.android.data.remote.recommended.dto.RenneVanDto

class ValueMappers(val kind: Int) {

    companion object {
        @JvmStatic
        fun CastState.isConnected(): Boolean = this == CastState.CONNECTED

        @JvmStatic
        fun CastState.isConnecting(): Boolean = this == CastState.CONNECTING

        fun CastState.isDisabled(): Boolean = this == CastState.DISABLED

        internal fun RenneVanDto.asDomainValue(): RenneVanVo {
            // A missing category becomes one with id 0 and empty texts, the same as a category
            // whose fields are all null.
            val categoryDomain = category?.let { c -> RenneVanCategoryVo(c.id ?: 0L, c.horario ?: "", c.presenter ?: "", c.title ?: "", c.parentTitle ?: "") }
                ?: RenneVanCategoryVo(0L, "", "", "", "")
            val trackDomain = track?.let { t -> RenneVanTrackVo(t.type ?: "", t.track ?: "", t.canDownload ?: false) }
                ?: RenneVanTrackVo("", "", false)
            return RenneVanVo(
                id = id ?: 0L,
                template = template ?: "",
                image = image ?: "",
                title = title ?: "",
                slug = slug ?: "",
                category = categoryDomain,
                track = trackDomain,
                playAsVideo = playAsVideo ?: false
            )
        }
    }
}

package mapping

import app.media.ValueMappers.Companion.asDomainValue
import es.raltalix.project.android.data.remote.recommended.dto.RenneVanDto
import rennevan.RenneVanVo

/** The recommended audios of the full player: each answer of the backend as the player's item. */
internal object RecommendedAudioMapper {
    fun toRenneVanVo(response: RenneVanDto): RenneVanVo = response.asDomainValue()
}

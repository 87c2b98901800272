package app.ui.state

import app.module.HeaderVo
import app.radio.data.FetchContext
import app.response.RemoteResponse

/** The program detail's header over the detail screens' repository ([context]). */
class ProgramHeaderRepository(@JvmField val context: FetchContext) {

    /** One remote fetch of the program [programId]'s header per collection. */
    fun fetchHeaderFlow(programId: Long) = object : RemoteResponse<HeaderVo>(context.dependencies) {
        override suspend fun fetchRemote(): HeaderVo = context.remote.fetchDetail(programId).let { detail ->
            HeaderVo(detail.id, detail.title, detail.sectionType, detail.slug, detail.description, detail.imageUrl, detail.entradilla, detail.presentador, detail.horario)
        }
    }.flowHolder
}

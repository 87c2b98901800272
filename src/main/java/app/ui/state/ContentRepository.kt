package app.ui.state

import app.radio.data.FetchContext
import app.response.RemoteResponse
import detail.DetailBo

/** The section detail's header over the detail screens' repository ([context]). */
class ContentRepository(@JvmField val context: FetchContext) {

    /** One remote fetch of the section [id]'s header per collection. */
    internal fun fetchCoverFlow(id: Long) = object : RemoteResponse<DetailBo>(context.dependencies) {
        override suspend fun fetchRemote(): DetailBo = context.remote.fetchDetail(id)
    }.flowHolder
}

package app.author.radio

import app.category.CoverBo
import app.di.AppDependencies
import app.response.RemoteResponse

/** The bulletin cover group (3157) for the media tree: one remote fetch per collection. */
internal class BulletinQueries(
    appDependencies: AppDependencies,
    private val source: AuthorRadioDataSource,
) : RemoteResponse<List<CoverBo>>(appDependencies) {

    override suspend fun fetchRemote(): List<CoverBo> = source.remote.fetchBulletinCovers()
}

package app.news

import app.di.AppDependencies

/** The news list of the page with id [apiId], read from [repository]. */
class NewsRequest(
    @JvmField val dispatchers: AppDependencies,
    @JvmField val repository: NewsRepository,
    @JvmField val apiId: String,
) {
    /**
     * The request's call: [Call.execute] gives the news flow, one remote fetch per collection; an
     * [apiId] that is no number (a news entry of the built-in menu names none) gives a failed fetch.
     */
    @JvmField
    val call = Call()

    inner class Call {
        fun execute() = repository.fetchNews(apiId)
    }
}
